/*
 * Holds typed references to the eight views of the activity_unit_advanced_search layout, including
 * a nested BackBinding for back. Instances come from inflating that layout or from binding a view
 * already built from it. The component-free inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that accept one, which pass
 * the layout id to ViewDataBinding. That call creates the concrete subclass, which fills the
 * fields through the protected constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityUnitAdvancedSearchBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final ImageView infoUnitsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * Three parameters are ImageViews (closeSearch, icsearch, infoUnitsView), so the order here and
   * in ActivityUnitAdvancedSearchBindingImpl must agree, or the views are silently swapped.
   */
  protected ActivityUnitAdvancedSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, ImageView closeSearch, ImageView icsearch,
      ImageView infoUnitsView, RecyclerView recyclerView, ObrinixEditText searchEdt,
      CardView searchView, ObrinixTextView titleTv) {
    // The local field count reaches ViewDataBinding before any field is assigned;
    // ActivityUnitAdvancedSearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.closeSearch = closeSearch;
    this.icsearch = icsearch;
    this.infoUnitsView = infoUnitsView;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityUnitAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; root may be null.
    return ViewDataBinding.<ActivityUnitAdvancedSearchBinding>inflateInternal(inflater, R.layout.activity_unit_advanced_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned binding's root to a
    // hierarchy.
    return ViewDataBinding.<ActivityUnitAdvancedSearchBinding>inflateInternal(inflater, R.layout.activity_unit_advanced_search, null, false, component);
  }

  public static ActivityUnitAdvancedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitAdvancedSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding uses the layout id to build the binding for the view, and the cast narrows
    // the result to this type.
    return (ActivityUnitAdvancedSearchBinding)bind(component, view, R.layout.activity_unit_advanced_search);
  }
}
