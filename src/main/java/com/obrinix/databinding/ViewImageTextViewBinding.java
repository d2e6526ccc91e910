/*
 * Binds the view_image_text_view layout, an image and a text view under a ConstraintLayout root.
 * inflate creates the layout and passes it to bind. bind finds iconImg and titleTv by id and
 * throws with the first missing one's resource name; the binding object only stores what bind
 * found.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewImageTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ObrinixTextView titleTv;

  private ViewImageTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImg,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; addView attaches it
    // on request and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.view_image_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageTextViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // iconImg is checked first, so it is the one named in the error if both views are absent.
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout.
      return new ViewImageTextViewBinding((ConstraintLayout) rootView, iconImg, titleTv);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
