/*
 * Binds the layout_code_picker layout: a RelativeLayout holding two ImageViews, two LinearLayouts,
 * a second RelativeLayout and a TextView. Both inflate overloads end in bind. bind walks the six
 * child ids in field order and either returns a fully populated binding or throws a
 * NullPointerException for the first id that is absent. The top view itself is exposed twice, as
 * getRoot() and as countryCodeHolder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class LayoutCodePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countryCodeHolder;

  @NonNull
  public final ImageView imageFlag;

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
   * Receives views that bind has already checked; countryCodeHolder and rootView are the same
   * object.
   */
  private LayoutCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countryCodeHolder, @NonNull ImageView imageFlag,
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
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view for bind to cast.
    // attachToParent is honoured afterwards with addView.
    View root = inflater.inflate(R.layout.layout_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // countryCodeHolder is the top view cast, not a found child. This cast runs before any id
      // check, so a top view that is not a RelativeLayout throws ClassCastException first.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      ImageView imageFlag = ViewBindings.findChildViewById(rootView, R.id.image_flag);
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

      // findChildViewById searches only below rootView, so rlClickConsumer is a RelativeLayout
      // distinct from countryCodeHolder.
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

      return new LayoutCodePickerBinding((RelativeLayout) rootView, countryCodeHolder, imageFlag,
          imageViewArrow, linearFlagBorder, linearFlagHolder, rlClickConsumer,
          textViewSelectedCountry);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, a
    // missing imageView_arrow shows as ...:id/imageView_arrow in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
