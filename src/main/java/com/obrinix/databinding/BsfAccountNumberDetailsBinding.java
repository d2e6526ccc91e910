/*
 * Inflates bsf_account_number_details and binds its FrameLayout root and thirteen required child
 * views: a date picker, eight edit fields, a LinearLayout container, a checkbox, a progress button
 * and a title. bind looks them up one at a time in alphabetical id order, storing each id before
 * its lookup, and leaves the labelled block at the first miss so the shared error path can name
 * that id. Only when all thirteen are found does it call the private constructor, so every public
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.components.ObrinixTextView;

public final class BsfAccountNumberDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomDatePicker birthdayDP;

  @NonNull
  public final CustomEditText companyNameEdt;

  /**
   * componentsView is a LinearLayout container rather than an input field, yet it is required like
   * the others.
   */
  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final CustomEditText economicCodeEdt;

  @NonNull
  public final CustomEditText fatherNameEdt;

  @NonNull
  public final CustomEditText idCodeEdt;

  @NonNull
  public final CustomEditText idSerialEdt;

  @NonNull
  public final AppCompatCheckBox isCompanyCb;

  @NonNull
  public final CustomEditText lastNameEdt;

  @NonNull
  public final CustomEditText nameEdt;

  @NonNull
  public final CustomEditText nationalCodeEdt;

  @NonNull
  public final ProgressBarButton saveBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * Parameters follow the same order as the lookups in bind. Several share the CustomEditText
   * type, so swapping two of those arguments would still compile but wire fields to the wrong
   * views.
   */
  private BsfAccountNumberDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDatePicker birthdayDP, @NonNull CustomEditText companyNameEdt,
      @NonNull LinearLayout componentsView, @NonNull CustomEditText economicCodeEdt,
      @NonNull CustomEditText fatherNameEdt, @NonNull CustomEditText idCodeEdt,
      @NonNull CustomEditText idSerialEdt, @NonNull AppCompatCheckBox isCompanyCb,
      @NonNull CustomEditText lastNameEdt, @NonNull CustomEditText nameEdt,
      @NonNull CustomEditText nationalCodeEdt, @NonNull ProgressBarButton saveBtn,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.birthdayDP = birthdayDP;
    this.companyNameEdt = companyNameEdt;
    this.componentsView = componentsView;
    this.economicCodeEdt = economicCodeEdt;
    this.fatherNameEdt = fatherNameEdt;
    this.idCodeEdt = idCodeEdt;
    this.idSerialEdt = idSerialEdt;
    this.isCompanyCb = isCompanyCb;
    this.lastNameEdt = lastNameEdt;
    this.nameEdt = nameEdt;
    this.nationalCodeEdt = nationalCodeEdt;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfAccountNumberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfAccountNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true. The inflater only uses parent for
    // layout params and returns the FrameLayout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.bsf_account_number_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfAccountNumberDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A missing early view stops the search at once: if birthdayDP is absent, none of the later
      // twelve ids is looked up and the error names birthdayDP.
      id = R.id.birthdayDP;
      CustomDatePicker birthdayDP = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDP == null) {
        break missingId;
      }

      id = R.id.companyNameEdt;
      CustomEditText companyNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdt == null) {
        break missingId;
      }

      id = R.id.componentsView;
      LinearLayout componentsView = ViewBindings.findChildViewById(rootView, id);
      if (componentsView == null) {
        break missingId;
      }

      id = R.id.economicCodeEdt;
      CustomEditText economicCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (economicCodeEdt == null) {
        break missingId;
      }

      id = R.id.fatherNameEdt;
      CustomEditText fatherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameEdt == null) {
        break missingId;
      }

      id = R.id.idCodeEdt;
      CustomEditText idCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (idCodeEdt == null) {
        break missingId;
      }

      id = R.id.idSerialEdt;
      CustomEditText idSerialEdt = ViewBindings.findChildViewById(rootView, id);
      if (idSerialEdt == null) {
        break missingId;
      }

      id = R.id.isCompanyCb;
      AppCompatCheckBox isCompanyCb = ViewBindings.findChildViewById(rootView, id);
      if (isCompanyCb == null) {
        break missingId;
      }

      id = R.id.lastNameEdt;
      CustomEditText lastNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdt == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      CustomEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.nationalCodeEdt;
      CustomEditText nationalCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeEdt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ProgressBarButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check: a root of another type passes all thirteen lookups
      // and then throws ClassCastException.
      return new BsfAccountNumberDetailsBinding((FrameLayout) rootView, birthdayDP, companyNameEdt,
          componentsView, economicCodeEdt, fatherNameEdt, idCodeEdt, idSerialEdt, isCompanyCb,
          lastNameEdt, nameEdt, nationalCodeEdt, saveBtn, titleTv);
    }
    // With thirteen possible exits, id is the only record of which lookup failed. For example, a
    // layout lacking both saveBtn and titleTv reports saveBtn, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
