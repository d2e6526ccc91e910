/*
 * Binds popup_unit_card_menu, a LinearLayout root holding three MaterialButtons. bind searches for
 * debtBtn, then editUnitBtn, then receivedBtn, and throws an exception naming the first one that
 * is absent. The root is exposed twice, through getRoot and through the public field root, and
 * both hold the same object.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;

public final class PopupUnitCardMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton debtBtn;

  @NonNull
  public final MaterialButton editUnitBtn;

  @NonNull
  public final MaterialButton receivedBtn;

  /**
   * Set from the same cast of rootView as the private rootView field, so root and getRoot() return
   * one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private PopupUnitCardMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton debtBtn, @NonNull MaterialButton editUnitBtn,
      @NonNull MaterialButton receivedBtn, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.debtBtn = debtBtn;
    this.editUnitBtn = editUnitBtn;
    this.receivedBtn = receivedBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnitCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnitCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach the view; the view is added
    // below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_unit_card_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnitCardMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If editUnitBtn is missing, id still holds R.id.editUnitBtn when the block breaks, so the
    // message names it and receivedBtn is never searched.
    missingId: {
      id = R.id.debtBtn;
      MaterialButton debtBtn = ViewBindings.findChildViewById(rootView, id);
      if (debtBtn == null) {
        break missingId;
      }

      id = R.id.editUnitBtn;
      MaterialButton editUnitBtn = ViewBindings.findChildViewById(rootView, id);
      if (editUnitBtn == null) {
        break missingId;
      }

      id = R.id.receivedBtn;
      MaterialButton receivedBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedBtn == null) {
        break missingId;
      }

      // root needs no id search because it is the top-level view itself; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new PopupUnitCardMenuBinding((LinearLayout) rootView, debtBtn, editUnitBtn,
          receivedBtn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
