/*
 * Gives typed access to the views of the dashboard statistics layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id and wraps the two more-button views in their own
 * ViewMoreBinding. It builds the object only when every lookup succeeds; otherwise it throws with
 * the name of the first id it could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding never changes after it is built.
 */
public final class FragmentDashboardStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final ObrinixTextView badgeTvBill;

  @NonNull
  public final ObrinixTextView badgeTvCash;

  @NonNull
  public final CardView badgeViewBill;

  @NonNull
  public final CardView badgeViewCash;

  @NonNull
  public final ObrinixTextView cashAmountTitleTv;

  @NonNull
  public final ObrinixTextView cashAmountTv;

  @NonNull
  public final LinearLayout cashSection;

  /**
   * Holds a nested binding rather than a plain view, so the more-button's own child views are
   * checked when ViewMoreBinding.bind runs inside this class's bind.
   */
  @NonNull
  public final ViewMoreBinding moreBtn;

  @NonNull
  public final ViewMoreBinding moreBtn2;

  @NonNull
  public final LinearLayout statisticsSection;

  @NonNull
  public final ObrinixTextView textView14;

  private FragmentDashboardStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView amountTv, @NonNull ObrinixTextView badgeTvBill,
      @NonNull ObrinixTextView badgeTvCash, @NonNull CardView badgeViewBill,
      @NonNull CardView badgeViewCash, @NonNull ObrinixTextView cashAmountTitleTv,
      @NonNull ObrinixTextView cashAmountTv, @NonNull LinearLayout cashSection,
      @NonNull ViewMoreBinding moreBtn, @NonNull ViewMoreBinding moreBtn2,
      @NonNull LinearLayout statisticsSection, @NonNull ObrinixTextView textView14) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.badgeTvBill = badgeTvBill;
    this.badgeTvCash = badgeTvCash;
    this.badgeViewBill = badgeViewBill;
    this.badgeViewCash = badgeViewCash;
    this.cashAmountTitleTv = cashAmountTitleTv;
    this.cashAmountTv = cashAmountTv;
    this.cashSection = cashSection;
    this.moreBtn = moreBtn;
    this.moreBtn2 = moreBtn2;
    this.statisticsSection = statisticsSection;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that LayoutInflater returns the layout's own root
    // instead of the parent. When a parent is given, it only supplies layout parameters, and
    // attaching is done by hand below so that bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_dashboard_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id
    // holding the one that failed. Checks run in field order and stop at the first miss. For
    // example, if amountTv is found but badgeTvBill is not, id is R.id.badgeTvBill when the error
    // is built.
    missingId: {
      id = R.id.amountTv;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.badgeTvBill;
      ObrinixTextView badgeTvBill = ViewBindings.findChildViewById(rootView, id);
      if (badgeTvBill == null) {
        break missingId;
      }

      id = R.id.badgeTvCash;
      ObrinixTextView badgeTvCash = ViewBindings.findChildViewById(rootView, id);
      if (badgeTvCash == null) {
        break missingId;
      }

      id = R.id.badgeViewBill;
      CardView badgeViewBill = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewBill == null) {
        break missingId;
      }

      id = R.id.badgeViewCash;
      CardView badgeViewCash = ViewBindings.findChildViewById(rootView, id);
      if (badgeViewCash == null) {
        break missingId;
      }

      id = R.id.cashAmountTitleTv;
      ObrinixTextView cashAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.cashAmountTv;
      ObrinixTextView cashAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountTv == null) {
        break missingId;
      }

      id = R.id.cashSection;
      LinearLayout cashSection = ViewBindings.findChildViewById(rootView, id);
      if (cashSection == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      View moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }
      // Wraps the view straight away, so a fault inside the more-button's own views is raised
      // here, before the remaining ids in this method are checked.
      ViewMoreBinding binding_moreBtn = ViewMoreBinding.bind(moreBtn);

      id = R.id.moreBtn2;
      View moreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn2 == null) {
        break missingId;
      }
      ViewMoreBinding binding_moreBtn2 = ViewMoreBinding.bind(moreBtn2);

      id = R.id.statisticsSection;
      LinearLayout statisticsSection = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSection == null) {
        break missingId;
      }

      id = R.id.textView14;
      ObrinixTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new FragmentDashboardStatisticsBinding((LinearLayout) rootView, amountTv, badgeTvBill,
          badgeTvCash, badgeViewBill, badgeViewCash, cashAmountTitleTv, cashAmountTv, cashSection,
          binding_moreBtn, binding_moreBtn2, statisticsSection, textView14);
    }
    // Turns the failing id into its full resource name, so the message identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
