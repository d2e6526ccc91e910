/*
 * Holds typed references to the children of a CardView-rooted item layout: five MaterialButtons,
 * four AmountTextViews and one ObrinixTextView, plus the root itself. inflate creates the view
 * tree, and bind resolves every reference by id in field order. bind throws on the first absent
 * child, or returns a holder whose fields are all final. The root is cast partway through the
 * lookups, which fixes which of two exceptions a broken layout produces.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.ObrinixTextView;

public final class ModelCommonManagementBookingItemBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public root field, since bind passes the one
   * cast root into both constructor parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton approveBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final AmountTextView descriptionTv;

  @NonNull
  public final AmountTextView locationTv;

  @NonNull
  public final MaterialButton rejectBtn;

  @NonNull
  public final AmountTextView rejectTv;

  @NonNull
  public final CardView root;

  @NonNull
  public final AmountTextView timeTv;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final MaterialButton unConfirmBtn;

  @NonNull
  public final MaterialButton updateBtn;

  private ModelCommonManagementBookingItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton approveBtn, @NonNull MaterialButton deleteBtn,
      @NonNull AmountTextView descriptionTv, @NonNull AmountTextView locationTv,
      @NonNull MaterialButton rejectBtn, @NonNull AmountTextView rejectTv, @NonNull CardView root,
      @NonNull AmountTextView timeTv, @NonNull ObrinixTextView titleTv,
      @NonNull MaterialButton unConfirmBtn, @NonNull MaterialButton updateBtn) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.deleteBtn = deleteBtn;
    this.descriptionTv = descriptionTv;
    this.locationTv = locationTv;
    this.rejectBtn = rejectBtn;
    this.rejectTv = rejectTv;
    this.root = root;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unConfirmBtn = unConfirmBtn;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCommonManagementBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false. The caller receives a root that is not
    // yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCommonManagementBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so that adding the view stays under this method's control. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.model_common_management_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCommonManagementBookingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records id before searching, so a break leaves id naming the first absent view.
    // With updateBtn as the only missing view, all nine earlier lookups succeed and the message
    // names updateBtn.
    missingId: {
      id = R.id.approveBtn;
      MaterialButton approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AmountTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      AmountTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      MaterialButton rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.rejectTv;
      AmountTextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      // This cast sits between the rejectTv and timeTv lookups. If the root is not a CardView, a
      // ClassCastException is thrown here, before timeTv, titleTv, unConfirmBtn and updateBtn are
      // checked. A missing view among those four is then never reported.
      CardView root = (CardView) rootView;

      id = R.id.timeTv;
      AmountTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unConfirmBtn;
      MaterialButton unConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (unConfirmBtn == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      MaterialButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This second cast cannot fail, because
      // the same cast at the earlier step already succeeded.
      return new ModelCommonManagementBookingItemBinding((CardView) rootView, approveBtn, deleteBtn,
          descriptionTv, locationTv, rejectBtn, rejectTv, root, timeTv, titleTv, unConfirmBtn,
          updateBtn);
    }
    // getResourceName maps the recorded id of the missing view to its resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
