/*
 * Exposes the user management screen's views as final fields plus one binding variable, a
 * CustomViewModel kept in mViewModel. Instances come from the static inflate and bind methods,
 * which hand activity_user_management's id to ViewDataBinding so that the library builds the
 * concrete subclass. That subclass implements setViewModel, while getViewModel here only reads the
 * stored field.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

/**
 * Views of activity_user_management: the user list, the user type filter and the add button. The
 * toolbar title follows the view model's premium state and plan.
 */
public abstract class ActivityUserManagementBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton add;

  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * Unlike the other view fields this one carries no non-null annotation, so code using it should
   * allow for null.
   */
  public final BackBinding back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A FrameLayout stored under the name root; ViewDataBinding.getRoot() is the call that returns
   * the top of the inflated tree.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomSpinner userViewTypeSp;

  @Bindable
  protected CustomViewModel mViewModel;

  protected ActivityUserManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton add, AppBarLayout appProductListAppbar,
      BackBinding back, RecyclerView recyclerView, FrameLayout root, ToolbarTitleComponent titleTv,
      Toolbar toolbar, CustomSpinner userViewTypeSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.userViewTypeSp = userViewTypeSp;
  }

  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Returns the stored reference as is, null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only shapes the layout params.
    return ViewDataBinding.<ActivityUserManagementBinding>inflateInternal(inflater, R.layout.activity_user_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserManagementBinding>inflateInternal(inflater, R.layout.activity_user_management, null, false, component);
  }

  public static ActivityUserManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the top view of a tree inflated from activity_user_management; the cast follows from
    // the library choosing the class by layout id.
    return (ActivityUserManagementBinding)bind(component, view, R.layout.activity_user_management);
  }
}
