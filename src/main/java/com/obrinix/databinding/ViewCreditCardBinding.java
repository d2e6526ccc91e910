/*
 * Binds the view_credit_card layout: a CardView root holding a frame, an image and three text
 * views, reached through public final fields. inflate creates the layout and passes it to bind,
 * which looks up all five children by id before building the object. Any absent child aborts with
 * an exception naming it, so a returned binding never holds a null field.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewCreditCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ObrinixTextView managerNameTv;

  @NonNull
  public final ObrinixTextView shebaNumberTv;

  @NonNull
  public final ObrinixTextView textView44;

  /**
   * The constructor is private, so bind, after all its checks, is the only way to get an instance.
   */
  private ViewCreditCardBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayout8,
      @NonNull ImageView imageView14, @NonNull ObrinixTextView managerNameTv,
      @NonNull ObrinixTextView shebaNumberTv, @NonNull ObrinixTextView textView44) {
    this.rootView = rootView;
    this.frameLayout8 = frameLayout8;
    this.imageView14 = imageView14;
    this.managerNameTv = managerNameTv;
    this.shebaNumberTv = shebaNumberTv;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it; addView below does the attaching, so inflate(inflater,
    // null, true) throws.
    View root = inflater.inflate(R.layout.view_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The five lookups run in field order and stop at the first null, which leaves id on that
      // view.
      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.managerNameTv;
      ObrinixTextView managerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (managerNameTv == null) {
        break missingId;
      }

      id = R.id.shebaNumberTv;
      ObrinixTextView shebaNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (shebaNumberTv == null) {
        break missingId;
      }

      id = R.id.textView44;
      ObrinixTextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, because it is the CardView itself; a layout
      // whose root is another type fails here.
      return new ViewCreditCardBinding((CardView) rootView, frameLayout8, imageView14,
          managerNameTv, shebaNumberTv, textView44);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id these resources don't
    // know; otherwise the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
