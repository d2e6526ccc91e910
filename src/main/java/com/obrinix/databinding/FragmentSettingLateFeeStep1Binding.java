/*
 * Gives typed access to the first late-fee settings step under a FrameLayout root. inflate builds
 * R.layout.fragment_setting_late_fee_step_1 and hands the root to bind, which resolves fourteen
 * required children in field declaration order. The fields hold a switch, LinearLayout containers
 * and pairs of landlord and tenant or resident controls: edit texts, percent labels, seek bars,
 * and lower and upper images. The binding is constructed only once all fourteen are found.
 * Otherwise bind throws a NullPointerException naming the first missing id. Callers then use the
 * typed fields directly, with no casts of their own.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.seekBar.IndicatorSeekBar;

public final class FragmentSettingLateFeeStep1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout amountView;

  @NonNull
  public final SwitchCompat calculatePercentMode;

  @NonNull
  public final ObrinixTextView landlordPercentTv;

  @NonNull
  public final CustomEditTextWithoutErrorLine lateFeeAmountLandLordEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine lateFeeAmountTenantEdt;

  @NonNull
  public final ImageView lowerValueLandLordImg;

  @NonNull
  public final ImageView lowerValueResidentImg;

  @NonNull
  public final LinearLayout percentLandLordView;

  @NonNull
  public final LinearLayout percentView;

  @NonNull
  public final ObrinixTextView residentPercentTv;

  /**
   * IndicatorSeekBar is the project's own seek bar type from com.obrinix.components.seekBar, bound
   * by id like the platform widgets.
   */
  @NonNull
  public final IndicatorSeekBar seekBarLateLandLordFee;

  @NonNull
  public final IndicatorSeekBar seekBarTenantLateFee;

  @NonNull
  public final ImageView upperValueLandLordImg;

  @NonNull
  public final ImageView upperValueResidentImg;

  private FragmentSettingLateFeeStep1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout amountView, @NonNull SwitchCompat calculatePercentMode,
      @NonNull ObrinixTextView landlordPercentTv,
      @NonNull CustomEditTextWithoutErrorLine lateFeeAmountLandLordEdt,
      @NonNull CustomEditTextWithoutErrorLine lateFeeAmountTenantEdt,
      @NonNull ImageView lowerValueLandLordImg, @NonNull ImageView lowerValueResidentImg,
      @NonNull LinearLayout percentLandLordView, @NonNull LinearLayout percentView,
      @NonNull ObrinixTextView residentPercentTv,
      @NonNull IndicatorSeekBar seekBarLateLandLordFee,
      @NonNull IndicatorSeekBar seekBarTenantLateFee, @NonNull ImageView upperValueLandLordImg,
      @NonNull ImageView upperValueResidentImg) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.calculatePercentMode = calculatePercentMode;
    this.landlordPercentTv = landlordPercentTv;
    this.lateFeeAmountLandLordEdt = lateFeeAmountLandLordEdt;
    this.lateFeeAmountTenantEdt = lateFeeAmountTenantEdt;
    this.lowerValueLandLordImg = lowerValueLandLordImg;
    this.lowerValueResidentImg = lowerValueResidentImg;
    this.percentLandLordView = percentLandLordView;
    this.percentView = percentView;
    this.residentPercentTv = residentPercentTv;
    this.seekBarLateLandLordFee = seekBarLateLandLordFee;
    this.seekBarTenantLateFee = seekBarTenantLateFee;
    this.upperValueLandLordImg = upperValueLandLordImg;
    this.upperValueResidentImg = upperValueResidentImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingLateFeeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLateFeeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated FrameLayout rather than parent, so bind receives the layout root.
    // The manual addView means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_late_fee_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLateFeeStep1Binding bind(@NonNull View rootView) {
    int id;
    // Up to fourteen lookups run before the constructor, and any break leaves id on the failing
    // view. For example, if the first thirteen are found and upperValueResidentImg is not, id is
    // R.id.upperValueResidentImg when the exception is built.
    missingId: {
      id = R.id.amountView;
      // findChildViewById is generic, and its result is cast at this assignment. A view with this
      // id but of another class therefore throws ClassCastException here instead of returning
      // null.
      LinearLayout amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.calculatePercentMode;
      SwitchCompat calculatePercentMode = ViewBindings.findChildViewById(rootView, id);
      if (calculatePercentMode == null) {
        break missingId;
      }

      id = R.id.landlordPercentTv;
      ObrinixTextView landlordPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (landlordPercentTv == null) {
        break missingId;
      }

      id = R.id.lateFeeAmountLandLordEdt;
      CustomEditTextWithoutErrorLine lateFeeAmountLandLordEdt = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeAmountLandLordEdt == null) {
        break missingId;
      }

      id = R.id.lateFeeAmountTenantEdt;
      CustomEditTextWithoutErrorLine lateFeeAmountTenantEdt = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeAmountTenantEdt == null) {
        break missingId;
      }

      id = R.id.lowerValueLandLordImg;
      ImageView lowerValueLandLordImg = ViewBindings.findChildViewById(rootView, id);
      if (lowerValueLandLordImg == null) {
        break missingId;
      }

      id = R.id.lowerValueResidentImg;
      ImageView lowerValueResidentImg = ViewBindings.findChildViewById(rootView, id);
      if (lowerValueResidentImg == null) {
        break missingId;
      }

      id = R.id.percentLandLordView;
      LinearLayout percentLandLordView = ViewBindings.findChildViewById(rootView, id);
      if (percentLandLordView == null) {
        break missingId;
      }

      id = R.id.percentView;
      LinearLayout percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.residentPercentTv;
      ObrinixTextView residentPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (residentPercentTv == null) {
        break missingId;
      }

      id = R.id.seekBarLateLandLordFee;
      IndicatorSeekBar seekBarLateLandLordFee = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLateLandLordFee == null) {
        break missingId;
      }

      id = R.id.seekBarTenantLateFee;
      IndicatorSeekBar seekBarTenantLateFee = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTenantLateFee == null) {
        break missingId;
      }

      id = R.id.upperValueLandLordImg;
      ImageView upperValueLandLordImg = ViewBindings.findChildViewById(rootView, id);
      if (upperValueLandLordImg == null) {
        break missingId;
      }

      id = R.id.upperValueResidentImg;
      ImageView upperValueResidentImg = ViewBindings.findChildViewById(rootView, id);
      if (upperValueResidentImg == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several parameters share a type: four
      // ImageView, two LinearLayout, two ObrinixTextView, two CustomEditTextWithoutErrorLine and
      // two IndicatorSeekBar. A swap among them compiles and silently binds the wrong views.
      return new FragmentSettingLateFeeStep1Binding((FrameLayout) rootView, amountView,
          calculatePercentMode, landlordPercentTv, lateFeeAmountLandLordEdt,
          lateFeeAmountTenantEdt, lowerValueLandLordImg, lowerValueResidentImg, percentLandLordView,
          percentView, residentPercentTv, seekBarLateLandLordFee, seekBarTenantLateFee,
          upperValueLandLordImg, upperValueResidentImg);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    // Separately, the FrameLayout cast in the return above throws ClassCastException if the layout
    // root has any other type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
