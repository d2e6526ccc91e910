/*
 * Binds the bsf_send_ticket layout: a FrameLayout root holding three CustomEditText amount inputs,
 * a LinearLayout, a ProgressBarButton, an ObrinixEditText and an ObrinixTextView. inflate always
 * ends in bind, which checks the seven IDs in declaration order and stops at the first one
 * missing. A layout that lacks several views therefore reports only the earliest. The result
 * exposes the found views as final fields; no listeners or state are set here.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public final class BsfSendTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the two below share one type and are told apart only by the ID each was found
   * with.
   */
  @NonNull
  public final CustomEditText amountEdt;

  @NonNull
  public final CustomEditText amountLandlordEdt;

  @NonNull
  public final CustomEditText amountTenantEdt;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final ProgressBarButton sendBtn;

  @NonNull
  public final ObrinixEditText ticketMessage;

  @NonNull
  public final ObrinixTextView titleTv;

  private BsfSendTicketBinding(@NonNull FrameLayout rootView, @NonNull CustomEditText amountEdt,
      @NonNull CustomEditText amountLandlordEdt, @NonNull CustomEditText amountTenantEdt,
      @NonNull LinearLayout componentsView, @NonNull ProgressBarButton sendBtn,
      @NonNull ObrinixEditText ticketMessage, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.amountLandlordEdt = amountLandlordEdt;
    this.amountTenantEdt = amountTenantEdt;
    this.componentsView = componentsView;
    this.sendBtn = sendBtn;
    this.ticketMessage = ticketMessage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfSendTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfSendTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsf_send_ticket, parent, false);
    // parent must be non-null when attachToParent is true, because addView on a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfSendTicketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run amountEdt, amountLandlordEdt, amountTenantEdt, componentsView, sendBtn,
    // ticketMessage, titleTv. Reordering them changes which ID is reported when more than one is
    // absent.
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

      id = R.id.componentsView;
      LinearLayout componentsView = ViewBindings.findChildViewById(rootView, id);
      if (componentsView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ProgressBarButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.ticketMessage;
      ObrinixEditText ticketMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketMessage == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The three CustomEditText arguments must follow the constructor's order. A swap would
      // compile but bind each field to another input. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new BsfSendTicketBinding((FrameLayout) rootView, amountEdt, amountLandlordEdt,
          amountTenantEdt, componentsView, sendBtn, ticketMessage, titleTv);
    }
    // Example: if sendBtn and titleTv are both missing, the block breaks at sendBtn and titleTv is
    // never looked up, so only sendBtn's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
