/*
 * Inflates the fragment_create_apartment_step_3 layout into a NestedScrollView root and binds two
 * spinners, a switch and a MaterialButton as public fields. Inflation always runs through bind,
 * which resolves the four children in declaration order and builds the binding only when all are
 * found. Otherwise it throws with the name of the first id it could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomSpinner;

public final class FragmentCreateApartmentStep3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomSpinner blockSp;

  @NonNull
  public final SwitchCompat isLiveApartmentSw;

  /**
   * Found by id beneath the root, not only among its direct children; bind rejects the layout if
   * it is absent.
   */
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final CustomSpinner unitSp;

  private FragmentCreateApartmentStep3Binding(@NonNull NestedScrollView rootView,
      @NonNull CustomSpinner blockSp, @NonNull SwitchCompat isLiveApartmentSw,
      @NonNull MaterialButton nextBtn, @NonNull CustomSpinner unitSp) {
    this.rootView = rootView;
    this.blockSp = blockSp;
    this.isLiveApartmentSw = isLiveApartmentSw;
    this.nextBtn = nextBtn;
    this.unitSp = unitSp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateApartmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateApartmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach, so the addView below
    // does the attaching and bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_apartment_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateApartmentStep3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blockSp;
      CustomSpinner blockSp = ViewBindings.findChildViewById(rootView, id);
      if (blockSp == null) {
        break missingId;
      }

      // isLiveApartmentSw is looked up only after blockSp succeeds, so a layout missing both
      // reports blockSp.
      id = R.id.isLiveApartmentSw;
      SwitchCompat isLiveApartmentSw = ViewBindings.findChildViewById(rootView, id);
      if (isLiveApartmentSw == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.unitSp;
      CustomSpinner unitSp = ViewBindings.findChildViewById(rootView, id);
      if (unitSp == null) {
        break missingId;
      }

      return new FragmentCreateApartmentStep3Binding((NestedScrollView) rootView, blockSp,
          isLiveApartmentSw, nextBtn, unitSp);
    }
    // Only reached after a break, when id holds the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
