/*
 * Binds the model_get_units layout, a FrameLayout root with three required children of different
 * types, one of them a CircleImageView from an external library. The root is also exposed through
 * a separate root field. Every path through inflate ends in bind, which returns a holder only when
 * all three lookups succeed.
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

public final class ModelGetUnitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CircleImageView imageView5;

  /**
   * Holds the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView textView5;

  private ModelGetUnitsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView4,
      @NonNull CircleImageView imageView5, @NonNull FrameLayout root,
      @NonNull ObrinixTextView textView5) {
    this.rootView = rootView;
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
  public static ModelGetUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGetUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_get_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGetUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // The lookup is generic, so the result is cast to the declared type on assignment; a view of
      // another class under this ID would throw ClassCastException rather than break out of the
      // block.
      CircleImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Leaves id unchanged, so a missing textView5 after this point still reports its own ID.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textView5;
      ObrinixTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ModelGetUnitsBinding((FrameLayout) rootView, imageView4, imageView5, root,
          textView5);
    }
    // id names the lookup that came back null; for example, it is imageView4 when the first search
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
