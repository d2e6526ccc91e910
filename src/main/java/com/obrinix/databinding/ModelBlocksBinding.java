/*
 * Keeps typed references to the children of a model_blocks tree whose root is a CardView,
 * including one editable field, unitCountEdt. inflate builds the tree and calls bind, which
 * requires all six child ids and throws on the first one absent. Here root is a child FrameLayout
 * found by its own id, not the card itself, so the root field and getRoot return different views.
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
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public final class ModelBlocksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView blockNameTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageView10;

  /**
   * Found by the id root inside the card and distinct from rootView; a layout without that id
   * makes bind throw.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView textView58;

  @NonNull
  public final ObrinixEditText unitCountEdt;

  /**
   * Private; bind supplies each argument only after its lookup has succeeded.
   */
  private ModelBlocksBinding(@NonNull CardView rootView, @NonNull ObrinixTextView blockNameTv,
      @NonNull ImageView closeBtn, @NonNull ImageView imageView10, @NonNull FrameLayout root,
      @NonNull ObrinixTextView textView58, @NonNull ObrinixEditText unitCountEdt) {
    this.rootView = rootView;
    this.blockNameTv = blockNameTv;
    this.closeBtn = closeBtn;
    this.imageView10 = imageView10;
    this.root = root;
    this.textView58 = textView58;
    this.unitCountEdt = unitCountEdt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that bind receives the
    // card and not the parent.
    View root = inflater.inflate(R.layout.model_blocks, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBlocksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blockNameTv;
      ObrinixTextView blockNameTv = ViewBindings.findChildViewById(rootView, id);
      if (blockNameTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // This is a real lookup, not an alias of the root, so "root" can appear in the missing-view
      // message, as in "com.obrinix:id/root".
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textView58;
      ObrinixTextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.unitCountEdt;
      ObrinixEditText unitCountEdt = ViewBindings.findChildViewById(rootView, id);
      if (unitCountEdt == null) {
        break missingId;
      }

      // The cast to CardView is the last step, so a root of another type throws ClassCastException
      // only when all six children were found.
      return new ModelBlocksBinding((CardView) rootView, blockNameTv, closeBtn, imageView10, root,
          textView58, unitCountEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
