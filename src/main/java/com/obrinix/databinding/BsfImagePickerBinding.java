/*
 * Gives typed access to the bsf_image_picker layout: a FrameLayout root with a nested back
 * section, an image, a message input and a send image. inflate creates the tree and hands it to
 * bind. bind first wraps the back section in a BackBinding, then finds the other three children by
 * id. It builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class BsfImagePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the back section, so its inner views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ObrinixEditText messageEdt;

  /**
   * Typed as a plain ImageView here, so any click handling has to be attached by the caller.
   */
  @NonNull
  public final ImageView sendBtn;

  private BsfImagePickerBinding(@NonNull FrameLayout rootView, @NonNull BackBinding back,
      @NonNull ImageView imageView, @NonNull ObrinixEditText messageEdt,
      @NonNull ImageView sendBtn) {
    this.rootView = rootView;
    this.back = back;
    this.imageView = imageView;
    this.messageEdt = messageEdt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.bsf_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfImagePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.back;
      // The section's root is found as a View and then given to BackBinding.bind, which resolves
      // the views inside it.
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // An exception from BackBinding.bind propagates out of this method as it is, without the
      // missing-id message.
      BackBinding binding_back = BackBinding.bind(back);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageEdt;
      ObrinixEditText messageEdt = ViewBindings.findChildViewById(rootView, id);
      if (messageEdt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Every reference was found before this point; the root must be a FrameLayout for the cast
      // to succeed.
      return new BsfImagePickerBinding((FrameLayout) rootView, binding_back, imageView, messageEdt,
          sendBtn);
    }
    // If both messageEdt and sendBtn are absent, only messageEdt is named, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
