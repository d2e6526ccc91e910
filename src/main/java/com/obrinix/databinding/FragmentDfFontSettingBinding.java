/*
 * Binds the font-setting layout: an IndicatorSeekBar, a sample ObrinixTextView, and the
 * LinearLayout root, which is exposed both through getRoot and as the root field. Both inflate
 * overloads end in bind. bind needs the seek bar and the sample text view, and throws a
 * NullPointerException with the missing id's resource name when either is absent.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.seekBar.IndicatorSeekBar;

public final class FragmentDfFontSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar ratingBar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixTextView sampleTv;

  private FragmentDfFontSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar ratingBar, @NonNull LinearLayout root,
      @NonNull ObrinixTextView sampleTv) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.root = root;
    this.sampleTv = sampleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind gets the layout root; a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_df_font_setting, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfFontSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingBar;
      IndicatorSeekBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // This cast sits between the two lookups. If ratingBar is found but the root is not a
      // LinearLayout, ClassCastException is thrown before sampleTv is ever checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sampleTv;
      ObrinixTextView sampleTv = ViewBindings.findChildViewById(rootView, id);
      if (sampleTv == null) {
        break missingId;
      }

      return new FragmentDfFontSettingBinding((LinearLayout) rootView, ratingBar, root, sampleTv);
    }
    // id is either R.id.ratingBar or R.id.sampleTv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
