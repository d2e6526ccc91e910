/*
 * Gives typed access to the views of activity_contact_list and to one bindable CustomViewModel
 * variable, with static factories that inflate or bind that layout. The protected constructor only
 * stores the views it is handed. The view model is set only through the abstract setViewModel,
 * which is left to a concrete subclass, and getViewModel returns whatever mViewModel holds. Each
 * inflate overload without a component argument forwards to a deprecated one using
 * DataBindingUtil's default component. That overload calls ViewDataBinding.inflateInternal with
 * R.layout.activity_contact_list.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityContactListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  /**
   * titleTv is a ToolbarTitleComponent, the same type that ActivityCommonManagementSaveBindingImpl
   * drives with the view model's premium flag and plan id.
   */
  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CustomViewModel mViewModel;

  protected ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, BackBinding back, ImageView closeSearch, EmptyView emptyView,
      ImageView icsearch, RecyclerView recyclerView, ObrinixEditText searchEdt,
      CardView searchView, ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.closeSearch = closeSearch;
    this.emptyView = emptyView;
    this.icsearch = icsearch;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides how a new model is registered and when views refresh. The parameter
   * is nullable, so passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set; reading it does not trigger
    // binding.
    return mViewModel;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_contact_list and returns its binding, passing component through
    // as given, including when it is null.
    return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned unattached, so the
    // caller must add its root view to a parent.
    return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, null, false, component);
  }

  public static ActivityContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes view and the activity_contact_list layout id to ViewDataBinding.bind, then casts the
    // result to this type.
    return (ActivityContactListBinding)bind(component, view, R.layout.activity_contact_list);
  }
}
