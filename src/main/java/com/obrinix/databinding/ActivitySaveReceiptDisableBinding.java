/*
 * Holds the views of the read-only receipt screen and a bindable CustomViewModel. The static
 * inflate and bind methods obtain an instance through ViewDataBinding for
 * R.layout.activity_save_receipt_disable. The constructor only copies the given views into final
 * fields. The model is supplied through the abstract setViewModel and read back from mViewModel by
 * getViewModel. Nothing in this class updates a view from the model.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

import ir.beigirad.zigzagview.ZigzagView;

/**
 * Typed holder for the views of R.layout.activity_save_receipt_disable. Receipt values appear here
 * in ObrinixTextView fields rather than edit fields, next to confirm, reject and sharing
 * controls.
 */
public abstract class ActivitySaveReceiptDisableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final ObrinixTextView amountTv;

  /**
   * A nested binding rather than a view, so the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView cashLandlordTv;

  @NonNull
  public final ConstraintLayout cashLandlordView;

  @NonNull
  public final ObrinixTextView cashTenantTitleTv;

  @NonNull
  public final ObrinixTextView cashTv;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final RecyclerView fileRv;

  @NonNull
  public final ObrinixTextView landlordAmountTv;

  @NonNull
  public final ConstraintLayout receiptLandlordView;

  @NonNull
  public final ConstraintLayout receiptTenantView;

  @NonNull
  public final MaterialButton rejectBtn;

  @NonNull
  public final ImageView sharingBtn;

  @NonNull
  public final FrameLayout sharingView;

  @NonNull
  public final ObrinixTextView tenantAmountTv;

  @NonNull
  public final ObrinixTextView textView20;

  @NonNull
  public final ObrinixTextView textView8;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final ZigzagView zigzagView;

  /**
   * The subclass's setViewModel writes this field. It is not final because the model can be
   * replaced after construction.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * The parameter order decides which view lands in which field. Many arguments share the
   * ObrinixTextView or ConstraintLayout type, so swapping two of them still compiles.
   */
  protected ActivitySaveReceiptDisableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionView, ObrinixTextView amountTv, BackBinding back,
      ObrinixTextView cashLandlordTv, ConstraintLayout cashLandlordView,
      ObrinixTextView cashTenantTitleTv, ObrinixTextView cashTv, LinearLayout componentsView,
      MaterialButton confirmBtn, ObrinixTextView dateTv, ObrinixTextView descriptionTv,
      RecyclerView fileRv, ObrinixTextView landlordAmountTv,
      ConstraintLayout receiptLandlordView, ConstraintLayout receiptTenantView,
      MaterialButton rejectBtn, ImageView sharingBtn, FrameLayout sharingView,
      ObrinixTextView tenantAmountTv, ObrinixTextView textView20,
      ObrinixTextView textView8, ToolbarTitleComponent titleTv, ZigzagView zigzagView) {
    // The base class receives _localFieldCount before any field is set. Each view is then stored
    // exactly as passed, with no lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.amountTv = amountTv;
    this.back = back;
    this.cashLandlordTv = cashLandlordTv;
    this.cashLandlordView = cashLandlordView;
    this.cashTenantTitleTv = cashTenantTitleTv;
    this.cashTv = cashTv;
    this.componentsView = componentsView;
    this.confirmBtn = confirmBtn;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.fileRv = fileRv;
    this.landlordAmountTv = landlordAmountTv;
    this.receiptLandlordView = receiptLandlordView;
    this.receiptTenantView = receiptTenantView;
    this.rejectBtn = rejectBtn;
    this.sharingBtn = sharingBtn;
    this.sharingView = sharingView;
    this.tenantAmountTv = tenantAmountTv;
    this.textView20 = textView20;
    this.textView8 = textView8;
    this.titleTv = titleTv;
    this.zigzagView = zigzagView;
  }

  /**
   * The subclass is expected to store the model in mViewModel. getViewModel only reads that field
   * back.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  /**
   * Null until setViewModel runs, and null again after it is called with null.
   */
  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the view is added to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static ActivitySaveReceiptDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveReceiptDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties this holder to activity_save_receipt_disable and not to the
    // editable receipt layout.
    return ViewDataBinding.<ActivitySaveReceiptDisableBinding>inflateInternal(inflater, R.layout.activity_save_receipt_disable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached.
   */
  @NonNull
  public static ActivitySaveReceiptDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveReceiptDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated detached.
    return ViewDataBinding.<ActivitySaveReceiptDisableBinding>inflateInternal(inflater, R.layout.activity_save_receipt_disable, null, false, component);
  }

  /**
   * Expects a view inflated from activity_save_receipt_disable, since the overload below fixes
   * that layout id.
   */
  public static ActivitySaveReceiptDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveReceiptDisableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this holder type.
    return (ActivitySaveReceiptDisableBinding)bind(component, view, R.layout.activity_save_receipt_disable);
  }
}
