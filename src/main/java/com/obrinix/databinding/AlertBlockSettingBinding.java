/*
 * Wraps the alert_block_setting layout, whose FrameLayout root contains a material switch, a
 * CustomSpinner, header, cancel and save text views, and a LinearLayout. inflate builds the tree
 * from the resource and passes it to bind. bind looks up the children in a fixed order and fails
 * on the first one that is missing. The public root field is not looked up: it is the same
 * FrameLayout as rootView, so getRoot() and root return the same object.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obrinix.R;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public final class AlertBlockSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial blockFilterSw;

  @NonNull
  public final CustomSpinner blockSp;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final ObrinixTextView headerTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView saveView;

  private AlertBlockSettingBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial blockFilterSw, @NonNull CustomSpinner blockSp,
      @NonNull ObrinixTextView cancelView, @NonNull ObrinixTextView headerTitle,
      @NonNull LinearLayout linearLayout3, @NonNull FrameLayout root,
      @NonNull ObrinixTextView saveView) {
    this.rootView = rootView;
    this.blockFilterSw = blockFilterSw;
    this.blockSp = blockSp;
    this.cancelView = cancelView;
    this.headerTitle = headerTitle;
    this.linearLayout3 = linearLayout3;
    this.root = root;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBlockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBlockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout parameters,
    // and addView attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_block_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBlockSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.blockFilterSw;
      SwitchMaterial blockFilterSw = ViewBindings.findChildViewById(rootView, id);
      if (blockFilterSw == null) {
        break missingId;
      }

      id = R.id.blockSp;
      CustomSpinner blockSp = ViewBindings.findChildViewById(rootView, id);
      if (blockSp == null) {
        break missingId;
      }

      id = R.id.cancelView;
      ObrinixTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      ObrinixTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // No lookup happens for root, so id is unchanged; this cast throws ClassCastException if
      // rootView is not a FrameLayout, before saveView is ever checked.
      FrameLayout root = (FrameLayout) rootView;

      // saveView is the last check; if headerTitle and linearLayout3 are found but saveView is
      // not, the exception names saveView.
      id = R.id.saveView;
      ObrinixTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      return new AlertBlockSettingBinding((FrameLayout) rootView, blockFilterSw, blockSp, cancelView, headerTitle, linearLayout3, root, saveView);
    }
    // getResourceName turns the integer left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
