/*
 * Holds typed references to the views of the apartment document create layout: the title editor,
 * the image picker frame, the save button and the toolbar parts. It also holds the CustomViewModel
 * variable that the layout binds. inflate creates R.layout.activity_apartment_document_create and
 * returns its binding, while bind wraps a view already inflated from that layout. The concrete
 * subclass fills the fields in its constructor and implements setViewModel, and getViewModel
 * returns whatever was last set.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityApartmentDocumentCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * Exposes the back view through its own binding instead of as a raw view.
   */
  @NonNull
  public final BackBinding back;

  /**
   * Exposes the frame as a plain FrameLayout, so the caller decides what it holds.
   */
  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final CustomEditTextWithoutErrorLine titleEdt;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * The base class reserves _localFieldCount observable listener slots, and the subclass passes 3.
   */
  protected ActivityApartmentDocumentCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appProductListAppbar, BackBinding back,
      FrameLayout imagePickerFrame, FrameLayout root, MaterialButton saveBtn,
      CustomEditTextWithoutErrorLine titleEdt, ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.imagePickerFrame = imagePickerFrame;
    this.root = root;
    this.saveBtn = saveBtn;
    this.titleEdt = titleEdt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApartmentDocumentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, so binding adapters registered globally are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApartmentDocumentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApartmentDocumentCreateBinding>inflateInternal(inflater, R.layout.activity_apartment_document_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApartmentDocumentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // The new view has no parent and is not attached, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApartmentDocumentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApartmentDocumentCreateBinding>inflateInternal(inflater, R.layout.activity_apartment_document_create, null, false, component);
  }

  public static ActivityApartmentDocumentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApartmentDocumentCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_apartment_document_create, because the result is cast
    // to this class.
    return (ActivityApartmentDocumentCreateBinding)bind(component, view, R.layout.activity_apartment_document_create);
  }
}
