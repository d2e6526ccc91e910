/*
 * Declares the typed handle for the activity_report_template_create layout. It holds public final
 * references to the toolbar and title component, the title input, the active switch, the header
 * and footer image views and buttons, several frame containers and the back include, plus a
 * bindable view model. The protected constructor sets these references once from views a subclass
 * supplies. The view model setter is abstract, and the static inflate and bind factories fill in
 * the default component when none is given.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityReportTemplateCreateBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel assigns this field; it is null until then.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * A nested binding for the included back layout rather than a view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final MaterialButton footerBtn;

  @NonNull
  public final ImageView footerCoverImg;

  @NonNull
  public final CircleImageView footerImg;

  @NonNull
  public final FrameLayout frameLayout25;

  @NonNull
  public final FrameLayout frameLayout26;

  @NonNull
  public final MaterialButton headerBtn;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final SwitchCompat isActiveSw;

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

  /**
   * The views arrive already cast; the argument order here, not the layout order, decides which
   * argument fills which field.
   */
  protected ActivityReportTemplateCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appProductListAppbar, BackBinding back,
      MaterialButton footerBtn, ImageView footerCoverImg, CircleImageView footerImg,
      FrameLayout frameLayout25, FrameLayout frameLayout26, MaterialButton headerBtn,
      ImageView headerImg, ConstraintLayout headerSection, FrameLayout imagePickerFrame,
      SwitchCompat isActiveSw, FrameLayout root, MaterialButton saveBtn,
      CustomEditTextWithoutErrorLine titleEdt, ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.footerBtn = footerBtn;
    this.footerCoverImg = footerCoverImg;
    this.footerImg = footerImg;
    this.frameLayout25 = frameLayout25;
    this.frameLayout26 = frameLayout26;
    this.headerBtn = headerBtn;
    this.headerImg = headerImg;
    this.headerSection = headerSection;
    this.imagePickerFrame = imagePickerFrame;
    this.isActiveSw = isActiveSw;
    this.root = root;
    this.saveBtn = saveBtn;
    this.titleEdt = titleEdt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which decides how the model is observed and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Returns the stored model, which is null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportTemplateCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the root view itself.
    return ViewDataBinding.<ActivityReportTemplateCreateBinding>inflateInternal(inflater, R.layout.activity_report_template_create, null, false, component);
  }

  @NonNull
  public static ActivityReportTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportTemplateCreateBinding>inflateInternal(inflater, R.layout.activity_report_template_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportTemplateCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTemplateCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose layout is activity_report_template_create, because the cast
    // assumes it.
    return (ActivityReportTemplateCreateBinding)bind(component, view, R.layout.activity_report_template_create);
  }
}
