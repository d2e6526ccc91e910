/*
 * Abstract binding for the activity_cash_type layout. It exposes each id'd view as a public final
 * field, including the two lists, the expandable settings panel and the floating action button,
 * along with the included back layout as its own binding and the bound CustomViewModel. The static
 * inflate and bind factories all go through ViewDataBinding with R.layout.activity_cash_type.
 * ActivityCashTypeBindingImpl supplies the view references and the setViewModel logic.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityCashTypeBinding extends ViewDataBinding {
  /**
   * A nested binding, built by the subclass with BackBinding.bind from the view under R.id.back.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView cashByLandlordTenantRv;

  /**
   * An ExpandableLayout from the cachapa expandablelayout library. It holds settingView and
   * cashByLandlordTenantRv in the layout's id order.
   */
  @NonNull
  public final ExpandableLayout cashSettingEL;

  @NonNull
  public final FrameLayout cbBtn;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final LinearLayout settingView;

  @NonNull
  public final AppCompatCheckBox showHideSettingCb;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setViewModel. The subclass reads it when the toolbar title is rebound, and it
   * may be null.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Each view argument is stored once and never reassigned. _localFieldCount is passed on to
   * ViewDataBinding as the number of observable slots, 3 in the subclass.
   */
  protected ActivityCashTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, RecyclerView cashByLandlordTenantRv, ExpandableLayout cashSettingEL,
      FrameLayout cbBtn, EmptyView emptyView, FloatingActionButton fab, RecyclerView recyclerView,
      MaterialButton saveBtn, LinearLayout settingView, AppCompatCheckBox showHideSettingCb,
      ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cashByLandlordTenantRv = cashByLandlordTenantRv;
    this.cashSettingEL = cashSettingEL;
    this.cbBtn = cbBtn;
    this.emptyView = emptyView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.settingView = settingView;
    this.showHideSettingCb = showHideSettingCb;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation swaps the model listener, marks the model dirty and requests a rebind, so
   * views update on the next pass, not during this call.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ActivityCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashTypeBinding>inflateInternal(inflater, R.layout.activity_cash_type, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach.
   */
  @NonNull
  public static ActivityCashTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashTypeBinding>inflateInternal(inflater, R.layout.activity_cash_type, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_cash_type, using the default component.
   */
  public static ActivityCashTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashTypeBinding)bind(component, view, R.layout.activity_cash_type);
  }
}
