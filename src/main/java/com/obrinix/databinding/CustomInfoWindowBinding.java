/*
 * Connects the custom_info_window layout, whose root is a CardView, to typed references for a date
 * label, an image, a progress bar, a title label and a unit count label. Both inflate overloads
 * funnel into bind, which checks the five child ids in order and throws a NullPointerException
 * naming the first one it cannot find. The cardView field is not looked up by id, because it is
 * the root itself.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ObrinixTextView createDateTv;

  @NonNull
  public final AppCompatImageView logoImgv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final ObrinixTextView unitCountTv;

  private CustomInfoWindowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ObrinixTextView createDateTv, @NonNull AppCompatImageView logoImgv,
      @NonNull ProgressBar progressBar, @NonNull ObrinixTextView titleTv,
      @NonNull ObrinixTextView unitCountTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.createDateTv = createDateTv;
    this.logoImgv = logoImgv;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.unitCountTv = unitCountTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; parent, when given,
    // only supplies layout parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when all of its children are present.
      CardView cardView = (CardView) rootView;

      // Setting id before each lookup lets the code after the block report exactly the id whose
      // lookup returned null.
      id = R.id.createDateTv;
      ObrinixTextView createDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.logoImgv;
      AppCompatImageView logoImgv = ViewBindings.findChildViewById(rootView, id);
      if (logoImgv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitCountTv;
      ObrinixTextView unitCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unitCountTv == null) {
        break missingId;
      }

      // The same instance is passed for both the rootView and cardView arguments.
      return new CustomInfoWindowBinding((CardView) rootView, cardView, createDateTv, logoImgv,
          progressBar, titleTv, unitCountTv);
    }
    // Reached only through a break, and every break follows an assignment, so id here is always
    // one of the five child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
