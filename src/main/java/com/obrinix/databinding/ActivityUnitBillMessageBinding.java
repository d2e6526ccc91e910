/*
 * Holds typed references to the thirteen views of the activity_unit_bill_message layout: a search
 * bar and its icons, three lists, a select-all checkbox, a send button, a progress bar, two text
 * views and a nested BackBinding for back. Instances come from the static inflate and bind
 * factories, which pass R.layout.activity_unit_bill_message to ViewDataBinding. The concrete
 * subclass created there fills every field through the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take it.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityUnitBillMessageBinding extends ViewDataBinding {
  /**
   * back is a binding of its own built from a view, not a single view, so the views inside it are
   * reached through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ObrinixTextView emptyHint;

  @NonNull
  public final ObrinixTextView hintTv;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView relationTypeRec;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final AppCompatCheckBox selectAllCb;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final RecyclerView targetRec;

  /**
   * Arguments are positional, and several share a type: three RecyclerViews, two
   * ObrinixTextViews and two ImageViews. Swapping two of the same type compiles but binds the
   * wrong view.
   */
  protected ActivityUnitBillMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, ImageView closeSearch, ObrinixTextView emptyHint,
      ObrinixTextView hintTv, ImageView icsearch, ProgressBar progressBar,
      RecyclerView recyclerView, RecyclerView relationTypeRec, ObrinixEditText searchEdt,
      CardView searchView, AppCompatCheckBox selectAllCb, MaterialButton sendBtn,
      RecyclerView targetRec) {
    // The local field count reaches ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.closeSearch = closeSearch;
    this.emptyHint = emptyHint;
    this.hintTv = hintTv;
    this.icsearch = icsearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relationTypeRec = relationTypeRec;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
    this.selectAllCb = selectAllCb;
    this.sendBtn = sendBtn;
    this.targetRec = targetRec;
  }

  @NonNull
  public static ActivityUnitBillMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitBillMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityUnitBillMessageBinding>inflateInternal(inflater, R.layout.activity_unit_bill_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitBillMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitBillMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the result's root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityUnitBillMessageBinding>inflateInternal(inflater, R.layout.activity_unit_bill_message, null, false, component);
  }

  public static ActivityUnitBillMessageBinding bind(@NonNull View view) {
    // Fills in the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitBillMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityUnitBillMessageBinding)bind(component, view, R.layout.activity_unit_bill_message);
  }
}
