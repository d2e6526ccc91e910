/*
 * Holds the two award-amount inputs of the first good-dealer settings step. inflate builds
 * R.layout.fragment_setting_good_dealer_step_1, and bind looks up the landlord field, then the
 * tenant field, under a FrameLayout root. The constructor runs only after both are found. A
 * missing one makes bind throw a NullPointerException that names that view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;

public final class FragmentSettingGoodDealerStep1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEditTextWithoutErrorLine awardAmountLandLordEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine awardAmountTenantEdt;

  private FragmentSettingGoodDealerStep1Binding(@NonNull FrameLayout rootView,
      @NonNull CustomEditTextWithoutErrorLine awardAmountLandLordEdt,
      @NonNull CustomEditTextWithoutErrorLine awardAmountTenantEdt) {
    this.rootView = rootView;
    this.awardAmountLandLordEdt = awardAmountLandLordEdt;
    this.awardAmountTenantEdt = awardAmountTenantEdt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGoodDealerStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGoodDealerStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // depends on. Manual attachment follows, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_good_dealer_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGoodDealerStep1Binding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and leaves id on the view that failed. For example, with the
    // landlord field present and the tenant field absent, id ends as R.id.awardAmountTenantEdt.
    missingId: {
      id = R.id.awardAmountLandLordEdt;
      CustomEditTextWithoutErrorLine awardAmountLandLordEdt = ViewBindings.findChildViewById(rootView, id);
      if (awardAmountLandLordEdt == null) {
        break missingId;
      }

      id = R.id.awardAmountTenantEdt;
      CustomEditTextWithoutErrorLine awardAmountTenantEdt = ViewBindings.findChildViewById(rootView, id);
      if (awardAmountTenantEdt == null) {
        break missingId;
      }

      // Both fields share one type, so swapping these arguments would compile but put each edit
      // text in the other's field. The FrameLayout cast throws ClassCastException for any other
      // root type.
      return new FragmentSettingGoodDealerStep1Binding((FrameLayout) rootView,
          awardAmountLandLordEdt, awardAmountTenantEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
