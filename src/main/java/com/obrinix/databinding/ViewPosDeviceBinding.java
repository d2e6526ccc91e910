/*
 * Turns the view_pos_device layout into a typed holder for its child views. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each required child by id and
 * passes them all to the private constructor. Because bind is the only way to get an instance,
 * every field is set and non-null once an object exists. The lookups share one id variable that
 * holds the id being searched, so a failed lookup leaves the block with that id and turns it into
 * an error naming the resource.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewPosDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView awardLandlordPoseTv;

  @NonNull
  public final ConstraintLayout awardLandlordView;

  @NonNull
  public final ObrinixTextView awardTenantPoseTv;

  @NonNull
  public final ConstraintLayout awardTenantView;

  @NonNull
  public final LinearLayout detailFrame;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final AppCompatCheckBox landlordCB;

  @NonNull
  public final ObrinixTextView landlordTv;

  @NonNull
  public final ConstraintLayout landlordView;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final ObrinixTextView sumResultTv;

  @NonNull
  public final AppCompatCheckBox tenantCB;

  @NonNull
  public final ObrinixTextView tenantTv;

  /**
   * Private so that instances come only from bind, which passes a view here only after its lookup
   * succeeded.
   */
  private ViewPosDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView awardLandlordPoseTv, @NonNull ConstraintLayout awardLandlordView,
      @NonNull ObrinixTextView awardTenantPoseTv, @NonNull ConstraintLayout awardTenantView,
      @NonNull LinearLayout detailFrame, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull AppCompatCheckBox landlordCB, @NonNull ObrinixTextView landlordTv,
      @NonNull ConstraintLayout landlordView, @NonNull MaterialButton payBtn,
      @NonNull ObrinixTextView sumResultTv, @NonNull AppCompatCheckBox tenantCB,
      @NonNull ObrinixTextView tenantTv) {
    this.rootView = rootView;
    this.awardLandlordPoseTv = awardLandlordPoseTv;
    this.awardLandlordView = awardLandlordView;
    this.awardTenantPoseTv = awardTenantPoseTv;
    this.awardTenantView = awardTenantView;
    this.detailFrame = detailFrame;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.landlordCB = landlordCB;
    this.landlordTv = landlordTv;
    this.landlordView = landlordView;
    this.payBtn = payBtn;
    this.sumResultTv = sumResultTv;
    this.tenantCB = tenantCB;
    this.tenantTv = tenantTv;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a child of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ViewPosDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand after inflation instead of through the inflater, so bind always
   * runs on the layout's own root rather than on parent. Passing parent still lets the inflater
   * build layout params for the root. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static ViewPosDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pos_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is absent, so when
   * several are missing only the first in this order is reported. For example, if landlordTv is
   * absent and the ten lookups before it succeed, id still holds R.id.landlordTv and the message
   * ends with its name. A root that is not a LinearLayout passes all lookups but fails the final
   * cast with ClassCastException.
   */
  @NonNull
  public static ViewPosDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.awardLandlordPoseTv;
      ObrinixTextView awardLandlordPoseTv = ViewBindings.findChildViewById(rootView, id);
      if (awardLandlordPoseTv == null) {
        break missingId;
      }

      id = R.id.awardLandlordView;
      ConstraintLayout awardLandlordView = ViewBindings.findChildViewById(rootView, id);
      if (awardLandlordView == null) {
        break missingId;
      }

      id = R.id.awardTenantPoseTv;
      ObrinixTextView awardTenantPoseTv = ViewBindings.findChildViewById(rootView, id);
      if (awardTenantPoseTv == null) {
        break missingId;
      }

      id = R.id.awardTenantView;
      ConstraintLayout awardTenantView = ViewBindings.findChildViewById(rootView, id);
      if (awardTenantView == null) {
        break missingId;
      }

      id = R.id.detailFrame;
      LinearLayout detailFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailFrame == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.landlordCB;
      AppCompatCheckBox landlordCB = ViewBindings.findChildViewById(rootView, id);
      if (landlordCB == null) {
        break missingId;
      }

      id = R.id.landlordTv;
      ObrinixTextView landlordTv = ViewBindings.findChildViewById(rootView, id);
      if (landlordTv == null) {
        break missingId;
      }

      id = R.id.landlordView;
      ConstraintLayout landlordView = ViewBindings.findChildViewById(rootView, id);
      if (landlordView == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.sumResultTv;
      ObrinixTextView sumResultTv = ViewBindings.findChildViewById(rootView, id);
      if (sumResultTv == null) {
        break missingId;
      }

      id = R.id.tenantCB;
      AppCompatCheckBox tenantCB = ViewBindings.findChildViewById(rootView, id);
      if (tenantCB == null) {
        break missingId;
      }

      id = R.id.tenantTv;
      ObrinixTextView tenantTv = ViewBindings.findChildViewById(rootView, id);
      if (tenantTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout's top element
      // is a LinearLayout.
      return new ViewPosDeviceBinding((LinearLayout) rootView, awardLandlordPoseTv,
          awardLandlordView, awardTenantPoseTv, awardTenantView, detailFrame, imageView16,
          imageView17, imageView18, imageView19, landlordCB, landlordTv, landlordView, payBtn,
          sumResultTv, tenantCB, tenantTv);
    }
    // Runs only after a break, so id names the child that was not found; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
