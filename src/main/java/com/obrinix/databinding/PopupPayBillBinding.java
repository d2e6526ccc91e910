/*
 * Binds the popup_pay_bill layout: a LinearLayout root with two required
 * ExtendedFloatingActionButtons. The root is also exposed as a public field. inflate builds the
 * tree and defers to bind, which finds both buttons in order. bind then returns the holder or
 * throws naming the first button missing.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;

public final class PopupPayBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addInvoiceBtn;

  @NonNull
  public final ExtendedFloatingActionButton payBillBtn;

  /**
   * The same LinearLayout object that rootView and getRoot hold, filled from a second cast of the
   * passed view in bind.
   */
  @NonNull
  public final LinearLayout root;

  private PopupPayBillBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton addInvoiceBtn,
      @NonNull ExtendedFloatingActionButton payBillBtn, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.addInvoiceBtn = addInvoiceBtn;
    this.payBillBtn = payBillBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off, using parent only for layout params. The view is added
   * afterwards only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PopupPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayBillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addInvoiceBtn;
      ExtendedFloatingActionButton addInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.payBillBtn;
      ExtendedFloatingActionButton payBillBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBillBtn == null) {
        break missingId;
      }

      // This cast runs only after both buttons are found. A missing button is therefore reported
      // before a wrong root type would be.
      LinearLayout root = (LinearLayout) rootView;

      return new PopupPayBillBinding((LinearLayout) rootView, addInvoiceBtn, payBillBtn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
