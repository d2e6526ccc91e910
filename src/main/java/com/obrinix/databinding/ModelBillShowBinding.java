/*
 * Binds a model_bill_show tree, rooted at a ConstraintLayout, to its two required text views,
 * desTv and nameTv. inflate creates the tree and delegates to bind, which throws an exception
 * naming the first missing id rather than returning null.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelBillShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView desTv;

  @NonNull
  public final ObrinixTextView nameTv;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ModelBillShowBinding(@NonNull ConstraintLayout rootView, @NonNull ObrinixTextView desTv,
      @NonNull ObrinixTextView nameTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBillShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBillShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that bind receives
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.model_bill_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBillShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desTv;
      ObrinixTextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ModelBillShowBinding((ConstraintLayout) rootView, desTv, nameTv);
    }
    // A missing nameTv, for example, gives "Missing required view with ID: com.obrinix:id/nameTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
