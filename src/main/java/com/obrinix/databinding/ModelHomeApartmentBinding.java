/*
 * Gives typed access to the views of the model_home_apartment layout: a FrameLayout root with
 * image views, text views, two AmountTextView fields, a badge card, a ConstraintLayout and four
 * guidelines. Callers inflate through either inflate overload or pass an existing view to bind,
 * and both paths end in bind. bind performs fifteen id lookups in a fixed order and stops at the
 * first miss. A returned binding therefore holds sixteen non-null public references plus the
 * private root.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.ObrinixTextView;

public final class ModelHomeApartmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final ImageView buildingImg;

  /**
   * Typed as ConstraintLayout, while badgeView is the CardView in this layout; bind casts the view
   * found under this id to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ObrinixTextView creditRemDayTv;

  /**
   * Typed as AmountTextView, as is unitsCreditTv; bind casts the view found under each of these
   * ids to that class.
   */
  @NonNull
  public final AmountTextView fundRemainTv;

  /**
   * The four guidelines are required like every other child: bind throws if any one of them is
   * absent from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ObrinixTextView roleTv;

  /**
   * Same object as rootView, exposed as a public field next to getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView unitNameTv;

  @NonNull
  public final AmountTextView unitsCreditTv;

  /**
   * Takes seventeen parameters in field order; it is private, so only bind can create an instance,
   * after all fifteen lookups succeed.
   */
  private ModelHomeApartmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ObrinixTextView badgeTv,
      @NonNull CardView badgeView, @NonNull ImageView buildingImg,
      @NonNull ConstraintLayout cardView, @NonNull ObrinixTextView creditRemDayTv,
      @NonNull AmountTextView fundRemainTv, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ObrinixTextView nameTv, @NonNull ObrinixTextView roleTv,
      @NonNull FrameLayout root, @NonNull ObrinixTextView unitNameTv,
      @NonNull AmountTextView unitsCreditTv) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.buildingImg = buildingImg;
    this.cardView = cardView;
    this.creditRemDayTv = creditRemDayTv;
    this.fundRemainTv = fundRemainTv;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.nameTv = nameTv;
    this.roleTv = roleTv;
    this.root = root;
    this.unitNameTv = unitNameTv;
    this.unitsCreditTv = unitsCreditTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHomeApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at inflation; attaching waits for the check
    // below, where attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.model_home_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeApartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so the order decides which id is reported when a layout lacks
      // several children.
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.badgeTv;
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.buildingImg;
      ImageView buildingImg = ViewBindings.findChildViewById(rootView, id);
      if (buildingImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      // Cast here to ConstraintLayout; a view of another class under cardView throws
      // ClassCastException instead of breaking out.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.creditRemDayTv;
      ObrinixTextView creditRemDayTv = ViewBindings.findChildViewById(rootView, id);
      if (creditRemDayTv == null) {
        break missingId;
      }

      id = R.id.fundRemainTv;
      AmountTextView fundRemainTv = ViewBindings.findChildViewById(rootView, id);
      if (fundRemainTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roleTv;
      ObrinixTextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      // No lookup, because the root is rootView itself. This line sits between the roleTv and
      // unitNameTv checks, so a root that is not a FrameLayout throws ClassCastException before
      // those two are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unitsCreditTv;
      AmountTextView unitsCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (unitsCreditTv == null) {
        break missingId;
      }

      return new ModelHomeApartmentBinding((FrameLayout) rootView, backgroundImg, badgeTv, badgeView,
          buildingImg, cardView, creditRemDayTv, fundRemainTv, guideline, guideline2, guideline3,
          guideline4, nameTv, roleTv, root, unitNameTv, unitsCreditTv);
    }
    // id holds the first miss, so a layout lacking both nameTv and unitsCreditTv yields a message
    // ending in :id/nameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
