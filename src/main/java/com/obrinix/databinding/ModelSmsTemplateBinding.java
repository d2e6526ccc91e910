/*
 * Binds a template row whose root is a FrameLayout. inflate builds R.layout.model_sms_template,
 * and bind looks up a content text view, a menu image and a title by ID. It also exposes the root
 * itself as the field root. If a lookup fails, bind throws a NullPointerException naming the ID,
 * checking contentTv, then menuImg, then titleTv.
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

public final class ModelSmsTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView contentTv;

  @NonNull
  public final ImageView menuImg;

  /**
   * Same object as the private root view: bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelSmsTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView contentTv, @NonNull ImageView menuImg, @NonNull FrameLayout root,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.menuImg = menuImg;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps the FrameLayout root as the view passed to bind; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.model_sms_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSmsTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentTv;
      ObrinixTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Checked before titleTv, so if both are missing the error names menuImg.
      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      // No ID is set for this step because it is a cast; it throws ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same root reference fills both the private root view and the public root field.
      return new ModelSmsTemplateBinding((FrameLayout) rootView, contentTv, menuImg, root, titleTv);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
