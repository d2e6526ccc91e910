/*
 * Gives typed access to the children of one inflated model_managment_period layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also wrap
 * a view inflated elsewhere. bind resolves twelve children in a fixed order and throws on the
 * first one absent, so a constructed binding has every field set. All fields are final once the
 * private constructor runs.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelManagmentPeriodBinding implements ViewBinding {
  /**
   * Same object as the public root field, because bind passes the cast top view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView beginDateTv;

  @NonNull
  public final ObrinixTextView beginTitleTv;

  @NonNull
  public final ImageView deleteLastCycleBtn;

  @NonNull
  public final ImageView editLastCycleBtn;

  @NonNull
  public final ObrinixTextView endDateTv;

  @NonNull
  public final ObrinixTextView endTitleTv;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView textView7;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ModelManagmentPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView beginDateTv, @NonNull ObrinixTextView beginTitleTv,
      @NonNull ImageView deleteLastCycleBtn, @NonNull ImageView editLastCycleBtn,
      @NonNull ObrinixTextView endDateTv, @NonNull ObrinixTextView endTitleTv,
      @NonNull FrameLayout frameLayout8, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView imageView5, @NonNull ImageView infoView,
      @NonNull ConstraintLayout root, @NonNull ImageView textView7) {
    this.rootView = rootView;
    this.beginDateTv = beginDateTv;
    this.beginTitleTv = beginTitleTv;
    this.deleteLastCycleBtn = deleteLastCycleBtn;
    this.editLastCycleBtn = editLastCycleBtn;
    this.endDateTv = endDateTv;
    this.endTitleTv = endTitleTv;
    this.frameLayout8 = frameLayout8;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView5 = imageView5;
    this.infoView = infoView;
    this.root = root;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelManagmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so layout_*
    // attributes on the top element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelManagmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout parameters of the right
    // type, and addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.model_managment_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelManagmentPeriodBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early break, it still holds the id of the view
    // that was not found.
    int id;
    // A break leaves this labeled block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.beginDateTv;
      // findChildViewById searches only the top view's descendants and returns null when nothing
      // matches. A match of another class fails with ClassCastException at this assignment
      // instead.
      ObrinixTextView beginDateTv = ViewBindings.findChildViewById(rootView, id);
      if (beginDateTv == null) {
        break missingId;
      }

      id = R.id.beginTitleTv;
      ObrinixTextView beginTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (beginTitleTv == null) {
        break missingId;
      }

      id = R.id.deleteLastCycleBtn;
      ImageView deleteLastCycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteLastCycleBtn == null) {
        break missingId;
      }

      id = R.id.editLastCycleBtn;
      ImageView editLastCycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (editLastCycleBtn == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      ObrinixTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.endTitleTv;
      ObrinixTextView endTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (endTitleTv == null) {
        break missingId;
      }

      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.infoView;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The top view is cast, not searched for, because the search skips the root itself. A top
      // view that is not a ConstraintLayout throws here, before textView7 is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView7;
      ImageView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new ModelManagmentPeriodBinding((ConstraintLayout) rootView, beginDateTv, beginTitleTv,
          deleteLastCycleBtn, editLastCycleBtn, endDateTv, endTitleTv, frameLayout8, guideline8,
          guideline9, imageView5, infoView, root, textView7);
    }
    // Example: if the first four views are found but endDateTv is not, id still holds the
    // endDateTv id, and getResourceName turns it into a package:type/entry name ending in
    // id/endDateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
