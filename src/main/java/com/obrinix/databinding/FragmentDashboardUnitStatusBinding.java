/*
 * Binds the dashboard unit-status layout to typed fields: several ObrinixTextViews, three
 * ConstraintLayout panels, a Guideline, a nested more-button binding and the root itself. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required id
 * in turn and wraps the more-button view in ViewMoreBinding. It then either returns a fully
 * populated instance or throws with the name of the first id it could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDashboardUnitStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ConstraintLayout landlordView;

  @NonNull
  public final ObrinixTextView managerAmountTv;

  @NonNull
  public final ConstraintLayout managerView;

  @NonNull
  public final ViewMoreBinding moreBtn;

  @NonNull
  public final ObrinixTextView residentAmountTv;

  @NonNull
  public final ConstraintLayout residentView;

  /**
   * Refers to the same LinearLayout that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixTextView textView11;

  @NonNull
  public final ObrinixTextView textView18;

  private FragmentDashboardUnitStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView amountTv, @NonNull Guideline guideline14,
      @NonNull ConstraintLayout landlordView, @NonNull ObrinixTextView managerAmountTv,
      @NonNull ConstraintLayout managerView, @NonNull ViewMoreBinding moreBtn,
      @NonNull ObrinixTextView residentAmountTv, @NonNull ConstraintLayout residentView,
      @NonNull LinearLayout root, @NonNull ObrinixTextView textView11,
      @NonNull ObrinixTextView textView18) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.guideline14 = guideline14;
    this.landlordView = landlordView;
    this.managerAmountTv = managerAmountTv;
    this.managerView = managerView;
    this.moreBtn = moreBtn;
    this.residentAmountTv = residentAmountTv;
    this.residentView = residentView;
    this.root = root;
    this.textView11 = textView11;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardUnitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardUnitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's own root comes back for bind. A given
    // parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.fragment_dashboard_unit_status, parent, false);
    // Attaching by hand needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardUnitStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first missing view in this
    // fixed order.
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.landlordView;
      ConstraintLayout landlordView = ViewBindings.findChildViewById(rootView, id);
      if (landlordView == null) {
        break missingId;
      }

      id = R.id.managerAmountTv;
      ObrinixTextView managerAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (managerAmountTv == null) {
        break missingId;
      }

      id = R.id.managerView;
      ConstraintLayout managerView = ViewBindings.findChildViewById(rootView, id);
      if (managerView == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      View moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }
      // The nested bind checks the more-button's inner views at this point and can fail before
      // residentAmountTv is looked up.
      ViewMoreBinding binding_moreBtn = ViewMoreBinding.bind(moreBtn);

      id = R.id.residentAmountTv;
      ObrinixTextView residentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (residentAmountTv == null) {
        break missingId;
      }

      id = R.id.residentView;
      ConstraintLayout residentView = ViewBindings.findChildViewById(rootView, id);
      if (residentView == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, because findChildViewById only
      // searches below rootView and would never return rootView itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textView11;
      ObrinixTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView18;
      ObrinixTextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The first argument and root are the same view; one becomes the private rootView field and
      // the other the public root field.
      return new FragmentDashboardUnitStatusBinding((LinearLayout) rootView, amountTv, guideline14,
          landlordView, managerAmountTv, managerView, binding_moreBtn, residentAmountTv,
          residentView, root, textView11, textView18);
    }
    // Builds the NullPointerException message from the resource name of the id that was left set
    // when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
