/*
 * Binds the bsf_resident_payment layout, whose root is a ScrollView, to typed fields for its
 * amount inputs, text views, three radio buttons with their group, a send button, an animation
 * view, a card and two included sub-layouts. bind looks up eighteen child IDs in order and wraps
 * the two included ones with their own binding classes. It then either builds the binding or
 * throws an exception naming the first missing ID. The root reaches the binding twice: as the
 * private rootScrollView returned by getRoot, and as the public scrollView, which is the same
 * object.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ObrinixTextView;

public final class BsfResidentPaymentBinding implements ViewBinding {
  /**
   * This is the layout root. getRoot returns it, and the public scrollView field holds the same
   * object.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final CustomEditText amountEdt;

  @NonNull
  public final CustomEditText amountLandlordEdt;

  @NonNull
  public final CustomEditText amountTenantEdt;

  @NonNull
  public final ObrinixTextView awardDescriptionTv;

  @NonNull
  public final ObrinixTextView awardLandlordTv;

  @NonNull
  public final ObrinixTextView awardTenantTv;

  /**
   * Holds the binding built from the included back view, not the view itself.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RadioButton bothRb;

  @NonNull
  public final CardView goodDealerView;

  @NonNull
  public final ObrinixTextView hintTv;

  @NonNull
  public final RadioButton landLordRb;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * This is a LinearLayout found inside the layout by the ID rootView. It is not the root; the
   * root is the ScrollView returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the root view itself, cast in bind without any lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendBtn2;

  @NonNull
  public final LottieAnimationView starLottie;

  @NonNull
  public final RadioButton tenantRb;

  @NonNull
  public final FrameLayout viewCreditCard;

  /**
   * Holds the binding built by ViewPosDeviceBinding.bind from the included view_pos_device view.
   */
  @NonNull
  public final ViewPosDeviceBinding viewPosDevice;

  private BsfResidentPaymentBinding(@NonNull ScrollView rootScrollView,
      @NonNull CustomEditText amountEdt, @NonNull CustomEditText amountLandlordEdt,
      @NonNull CustomEditText amountTenantEdt, @NonNull ObrinixTextView awardDescriptionTv,
      @NonNull ObrinixTextView awardLandlordTv, @NonNull ObrinixTextView awardTenantTv,
      @NonNull BackBinding back, @NonNull RadioButton bothRb, @NonNull CardView goodDealerView,
      @NonNull ObrinixTextView hintTv, @NonNull RadioButton landLordRb,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull MaterialButton sendBtn2,
      @NonNull LottieAnimationView starLottie, @NonNull RadioButton tenantRb,
      @NonNull FrameLayout viewCreditCard, @NonNull ViewPosDeviceBinding viewPosDevice) {
    this.rootScrollView = rootScrollView;
    this.amountEdt = amountEdt;
    this.amountLandlordEdt = amountLandlordEdt;
    this.amountTenantEdt = amountTenantEdt;
    this.awardDescriptionTv = awardDescriptionTv;
    this.awardLandlordTv = awardLandlordTv;
    this.awardTenantTv = awardTenantTv;
    this.back = back;
    this.bothRb = bothRb;
    this.goodDealerView = goodDealerView;
    this.hintTv = hintTv;
    this.landLordRb = landLordRb;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sendBtn2 = sendBtn2;
    this.starLottie = starLottie;
    this.tenantRb = tenantRb;
    this.viewCreditCard = viewCreditCard;
    this.viewPosDevice = viewPosDevice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static BsfResidentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfResidentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsf_resident_payment, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfResidentPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. When several views are missing, only the earliest one is
    // reported.
    missingId: {
      id = R.id.amountEdt;
      CustomEditText amountEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.amountLandlordEdt;
      CustomEditText amountLandlordEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountLandlordEdt == null) {
        break missingId;
      }

      id = R.id.amountTenantEdt;
      CustomEditText amountTenantEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountTenantEdt == null) {
        break missingId;
      }

      id = R.id.awardDescriptionTv;
      ObrinixTextView awardDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (awardDescriptionTv == null) {
        break missingId;
      }

      id = R.id.awardLandlordTv;
      ObrinixTextView awardLandlordTv = ViewBindings.findChildViewById(rootView, id);
      if (awardLandlordTv == null) {
        break missingId;
      }

      id = R.id.awardTenantTv;
      ObrinixTextView awardTenantTv = ViewBindings.findChildViewById(rootView, id);
      if (awardTenantTv == null) {
        break missingId;
      }

      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // Runs as soon as back is found, before bothRb and the later views are checked, so any
      // exception thrown inside it comes before theirs.
      BackBinding binding_back = BackBinding.bind(back);

      id = R.id.bothRb;
      RadioButton bothRb = ViewBindings.findChildViewById(rootView, id);
      if (bothRb == null) {
        break missingId;
      }

      id = R.id.goodDealerView;
      CardView goodDealerView = ViewBindings.findChildViewById(rootView, id);
      if (goodDealerView == null) {
        break missingId;
      }

      id = R.id.hintTv;
      ObrinixTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.landLordRb;
      RadioButton landLordRb = ViewBindings.findChildViewById(rootView, id);
      if (landLordRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView2 because the parameter already uses the name rootView. It
      // becomes the public rootView field.
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // This is the root itself, taken without a lookup, so it never triggers the missing-ID path.
      // A root of another type throws ClassCastException here, before sendBtn2 is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sendBtn2;
      MaterialButton sendBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn2 == null) {
        break missingId;
      }

      id = R.id.starLottie;
      LottieAnimationView starLottie = ViewBindings.findChildViewById(rootView, id);
      if (starLottie == null) {
        break missingId;
      }

      id = R.id.tenantRb;
      RadioButton tenantRb = ViewBindings.findChildViewById(rootView, id);
      if (tenantRb == null) {
        break missingId;
      }

      id = R.id.view_credit_card;
      // The Java name is camel-cased, but the resource ID it is looked up by uses underscores.
      FrameLayout viewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCard == null) {
        break missingId;
      }

      id = R.id.view_pos_device;
      View viewPosDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewPosDevice == null) {
        break missingId;
      }
      // Like back, the included view is wrapped and stored as its own binding type, not as a View.
      ViewPosDeviceBinding binding_viewPosDevice = ViewPosDeviceBinding.bind(viewPosDevice);

      // Arguments must match the constructor order by hand. Swapping same-typed ones, such as the
      // three CustomEditText or the three RadioButton values, would still compile but would bind
      // the wrong views.
      return new BsfResidentPaymentBinding((ScrollView) rootView, amountEdt, amountLandlordEdt,
          amountTenantEdt, awardDescriptionTv, awardLandlordTv, awardTenantTv, binding_back, bothRb,
          goodDealerView, hintTv, landLordRb, radioGroup, rootView2, scrollView, sendBtn2,
          starLottie, tenantRb, viewCreditCard, binding_viewPosDevice);
    }
    // Example: if the six input and text views are found but back is missing, id is R.id.back and
    // BackBinding.bind is never called, so the message names the back ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
