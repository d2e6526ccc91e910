/*
 * Exposes the views of the activity_guard_panel layout as typed handles and holds two bindable
 * variables: a CustomViewModel and a toolbar title string. The static inflate and bind methods go
 * through ViewDataBinding with the activity_guard_panel layout id, and the shorter overloads only
 * supply DataBindingUtil's default component. A concrete subclass must implement both setters,
 * while the getters simply return the stored fields.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityGuardPanelBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTitleComponent apartmentName;

  /**
   * This is the binding of an included layout, and its views are reached through its own fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView faqImg;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView kenBurnsView;

  @NonNull
  public final RecyclerView panelRv;

  @NonNull
  public final FrameLayout obrinixView;

  /**
   * Stored by the concrete setViewModel. getViewModel returns it unchanged, and it is null until a
   * value is set.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Title text held for binding. getToolbarTitle returns it as stored, and it is null until
   * setToolbarTitle runs.
   */
  @Bindable
  protected String mToolbarTitle;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityGuardPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleComponent apartmentName, BackBinding back, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout2, ImageView faqImg, ImageView imageView3,
      ConstraintLayout itemRoot, ImageView kenBurnsView, RecyclerView panelRv,
      FrameLayout obrinixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentName = apartmentName;
    this.back = back;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout2 = constraintLayout2;
    this.faqImg = faqImg;
    this.imageView3 = imageView3;
    this.itemRoot = itemRoot;
    this.kenBurnsView = kenBurnsView;
    this.panelRv = panelRv;
    this.obrinixView = obrinixView;
  }

  /**
   * Left to the subclass, which decides how the model is observed and applied to the views.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, which decides how the title reaches the views.
   */
  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  @NonNull
  public static ActivityGuardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guard_panel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single parented inflation path, using the activity_guard_panel layout id.
    return ViewDataBinding.<ActivityGuardPanelBinding>inflateInternal(inflater, R.layout.activity_guard_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuardPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_guard_panel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGuardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ActivityGuardPanelBinding>inflateInternal(inflater, R.layout.activity_guard_panel, null, false, component);
  }

  public static ActivityGuardPanelBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGuardPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_guard_panel layout.
    return (ActivityGuardPanelBinding)bind(component, view, R.layout.activity_guard_panel);
  }
}
