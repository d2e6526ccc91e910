/*
 * Binds fragment_common_management_booking_confirm, a FrameLayout holding an amount field, a
 * confirm switch, cancel and confirm text views and an inner LinearLayout. inflate creates the
 * layout and hands its root to bind. bind resolves the five children by id, casts the root to fill
 * both rootView and root, and throws a NullPointerException naming the first id it cannot find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;

public final class FragmentCommonManagementBookingConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEditTextWithoutErrorLine amountEdt;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final ObrinixTextView confirmBtn;

  @NonNull
  public final SwitchCompat confirmSwitch;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The same FrameLayout object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentCommonManagementBookingConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEditTextWithoutErrorLine amountEdt, @NonNull ObrinixTextView cancelView,
      @NonNull ObrinixTextView confirmBtn, @NonNull SwitchCompat confirmSwitch,
      @NonNull LinearLayout linearLayout3, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.cancelView = cancelView;
    this.confirmBtn = confirmBtn;
    this.confirmSwitch = confirmSwitch;
    this.linearLayout3 = linearLayout3;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonManagementBookingConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonManagementBookingConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_common_management_booking_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonManagementBookingConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order amountEdt, cancelView, confirmBtn, confirmSwitch, linearLayout3. If
    // confirmBtn and linearLayout3 are both absent, the third lookup breaks out first and only
    // confirmBtn is named.
    missingId: {
      id = R.id.amountEdt;
      CustomEditTextWithoutErrorLine amountEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.cancelView;
      ObrinixTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ObrinixTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmSwitch;
      SwitchCompat confirmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confirmSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded; a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentCommonManagementBookingConfirmBinding((FrameLayout) rootView, amountEdt,
          cancelView, confirmBtn, confirmSwitch, linearLayout3, root);
    }
    // The numeric id is turned into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
