/*
 * Binds popup_unit_setting, a LinearLayout root with three SwitchCompat toggles, an image and a
 * ConstraintLayout, and exposes each one as a public final field. Both inflate methods end in
 * bind. bind looks up the five children by id in a fixed order and builds the binding only if all
 * of them are present. The first child found missing decides which id the exception names, and the
 * children after it are not checked.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class PopupUnitSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat floorSw;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ConstraintLayout initDebitView;

  @NonNull
  public final SwitchCompat parkingSw;

  @NonNull
  public final SwitchCompat storageAreaSw;

  private PopupUnitSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat floorSw, @NonNull ImageView imageView13,
      @NonNull ConstraintLayout initDebitView, @NonNull SwitchCompat parkingSw,
      @NonNull SwitchCompat storageAreaSw) {
    this.rootView = rootView;
    this.floorSw = floorSw;
    this.imageView13 = imageView13;
    this.initDebitView = initDebitView;
    this.parkingSw = parkingSw;
    this.storageAreaSw = storageAreaSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached by the explicit
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnitSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run floorSw, imageView13, initDebitView, parkingSw, storageAreaSw; a layout missing
    // both parkingSw and storageAreaSw reports only parkingSw, because the block breaks at the
    // first null.
    missingId: {
      id = R.id.floorSw;
      SwitchCompat floorSw = ViewBindings.findChildViewById(rootView, id);
      if (floorSw == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.initDebitView;
      ConstraintLayout initDebitView = ViewBindings.findChildViewById(rootView, id);
      if (initDebitView == null) {
        break missingId;
      }

      id = R.id.parkingSw;
      SwitchCompat parkingSw = ViewBindings.findChildViewById(rootView, id);
      if (parkingSw == null) {
        break missingId;
      }

      id = R.id.storageAreaSw;
      SwitchCompat storageAreaSw = ViewBindings.findChildViewById(rootView, id);
      if (storageAreaSw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a root of the
      // wrong type fails here with ClassCastException.
      return new PopupUnitSettingBinding((LinearLayout) rootView, floorSw, imageView13,
          initDebitView, parkingSw, storageAreaSw);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
