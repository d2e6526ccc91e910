/*
 * Binds the layout_full_width_code_picker layout, a RelativeLayout with the same six child ids as
 * layout_code_picker, but with the flag typed as an AppCompatImageView. inflate produces the tree,
 * then bind checks image_flag, imageView_arrow, linear_flag_border, linear_flag_holder,
 * rlClickConsumer and textView_selectedCountry in that order. It throws a NullPointerException for
 * the first one absent. The top view is exposed both as getRoot() and as countryCodeHolder.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class LayoutFullWidthCodePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countryCodeHolder;

  /**
   * Typed as AppCompatImageView, so a view of another class under image_flag makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageFlag;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout linearFlagBorder;

  @NonNull
  public final LinearLayout linearFlagHolder;

  @NonNull
  public final RelativeLayout rlClickConsumer;

  @NonNull
  public final TextView textViewSelectedCountry;

  /**
   * Called only from bind once all six lookups succeed; rootView and countryCodeHolder get the
   * same object.
   */
  private LayoutFullWidthCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countryCodeHolder, @NonNull AppCompatImageView imageFlag,
      @NonNull ImageView imageViewArrow, @NonNull LinearLayout linearFlagBorder,
      @NonNull LinearLayout linearFlagHolder, @NonNull RelativeLayout rlClickConsumer,
      @NonNull TextView textViewSelectedCountry) {
    this.rootView = rootView;
    this.countryCodeHolder = countryCodeHolder;
    this.imageFlag = imageFlag;
    this.imageViewArrow = imageViewArrow;
    this.linearFlagBorder = linearFlagBorder;
    this.linearFlagHolder = linearFlagHolder;
    this.rlClickConsumer = rlClickConsumer;
    this.textViewSelectedCountry = textViewSelectedCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullWidthCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullWidthCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's top view. Attaching is
    // done with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_full_width_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullWidthCodePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a top view that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-id error.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      AppCompatImageView imageFlag = ViewBindings.findChildViewById(rootView, R.id.image_flag);
      if (imageFlag == null) {
        id = R.id.image_flag;
        break missingId;
      }

      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, R.id.imageView_arrow);
      if (imageViewArrow == null) {
        id = R.id.imageView_arrow;
        break missingId;
      }

      LinearLayout linearFlagBorder = ViewBindings.findChildViewById(rootView, R.id.linear_flag_border);
      if (linearFlagBorder == null) {
        id = R.id.linear_flag_border;
        break missingId;
      }

      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, R.id.linear_flag_holder);
      if (linearFlagHolder == null) {
        id = R.id.linear_flag_holder;
        break missingId;
      }

      RelativeLayout rlClickConsumer = ViewBindings.findChildViewById(rootView, R.id.rlClickConsumer);
      if (rlClickConsumer == null) {
        id = R.id.rlClickConsumer;
        break missingId;
      }

      TextView textViewSelectedCountry = ViewBindings.findChildViewById(rootView, R.id.textView_selectedCountry);
      if (textViewSelectedCountry == null) {
        id = R.id.textView_selectedCountry;
        break missingId;
      }

      return new LayoutFullWidthCodePickerBinding((RelativeLayout) rootView, countryCodeHolder,
          imageFlag, imageViewArrow, linearFlagBorder, linearFlagHolder, rlClickConsumer,
          textViewSelectedCountry);
    }
    // id is set on every break path. For example, a missing rlClickConsumer reaches here with id
    // equal to R.id.rlClickConsumer, after the four earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
