/*
 * Binds one country row layout: a flag ImageView, a LinearLayout holder, a divider View, and two
 * TextViews for a code and a country name, under a RelativeLayout root. inflate loads
 * R.layout.layout_recycler_country_tile and passes the result to bind. bind looks up the five
 * children in a fixed order and throws a NullPointerException with the resource name of the first
 * one it cannot find.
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

public final class LayoutRecyclerCountryTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final LinearLayout linearFlagHolder;

  /**
   * Declared as a plain View, so callers get only View methods on the divider, such as
   * setVisibility, unless they cast.
   */
  @NonNull
  public final View preferenceDivider;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewCountryName;

  private LayoutRecyclerCountryTileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFlag, @NonNull LinearLayout linearFlagHolder,
      @NonNull View preferenceDivider, @NonNull TextView textViewCode,
      @NonNull TextView textViewCountryName) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.linearFlagHolder = linearFlagHolder;
    this.preferenceDivider = preferenceDivider;
    this.textViewCode = textViewCode;
    this.textViewCountryName = textViewCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only sets layout params. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_recycler_country_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerCountryTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is image_flag, linear_flag_holder, preferenceDivider, textView_code,
    // textView_countryName. With both the divider and the name view absent, only
    // R.id.preferenceDivider is reported, because id is assigned just before each break.
    missingId: {
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, R.id.image_flag);
      if (imageFlag == null) {
        id = R.id.image_flag;
        break missingId;
      }

      LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView,
          R.id.linear_flag_holder);
      if (linearFlagHolder == null) {
        id = R.id.linear_flag_holder;
        break missingId;
      }

      View preferenceDivider = ViewBindings.findChildViewById(rootView, R.id.preferenceDivider);
      if (preferenceDivider == null) {
        id = R.id.preferenceDivider;
        break missingId;
      }

      TextView textViewCode = ViewBindings.findChildViewById(rootView, R.id.textView_code);
      if (textViewCode == null) {
        id = R.id.textView_code;
        break missingId;
      }

      TextView textViewCountryName = ViewBindings.findChildViewById(rootView,
          R.id.textView_countryName);
      if (textViewCountryName == null) {
        id = R.id.textView_countryName;
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeded. A root of another
      // type throws ClassCastException here.
      return new LayoutRecyclerCountryTileBinding((RelativeLayout) rootView, imageFlag,
          linearFlagHolder, preferenceDivider, textViewCode, textViewCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
