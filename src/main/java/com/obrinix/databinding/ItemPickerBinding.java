/*
 * Wraps the item_picker layout, whose LinearLayout top view holds one required LoopView, and
 * builds the wrapper either by inflating the layout or from an existing view.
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
import com.obrinix.components.persianDateRangePicker.wheel.LoopView;

public final class ItemPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopView;

  private ItemPickerBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopView) {
    this.rootView = rootView;
    this.loopView = loopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. With attachToRoot true, inflate would return the
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.item_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. A missing loopView throws at once,
    // and the message gives the id resolved through the view's resources.
    LoopView loopView = ViewBindings.findChildViewById(rootView, R.id.loopView);
    if (loopView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loopView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's top view is not a LinearLayout.
    return new ItemPickerBinding((LinearLayout) rootView, loopView);
  }
}
