/*
 * Holds typed references to the FrameLayout root of a small layout and four of its children: two
 * ImageViews, one CircleImageView and one ObrinixTextView. inflate builds the tree and hands it to
 * bind. bind looks up each child by id, throws naming the first one absent, or returns a holder
 * whose fields are all final.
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
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelContactCheckboxBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CircleImageView imageView5;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView textView5;

  private ModelContactCheckboxBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkImg,
      @NonNull ImageView imageView4, @NonNull CircleImageView imageView5, @NonNull FrameLayout root,
      @NonNull ObrinixTextView textView5) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.root = root;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContactCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContactCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.model_contact_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContactCheckboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and record id first. If imageView4 and textView5 are both absent,
    // the break comes at imageView4, and that is the id reported.
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // The declared type must match the view found under this id, or assigning the result throws
      // ClassCastException rather than the missing-view exception.
      CircleImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // This cast runs before the textView5 lookup. A root that is not a FrameLayout throws
      // ClassCastException here, and a missing textView5 is then not reported.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textView5;
      ObrinixTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ModelContactCheckboxBinding((FrameLayout) rootView, checkImg, imageView4, imageView5,
          root, textView5);
    }
    // getResourceName maps the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
