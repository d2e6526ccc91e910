/*
 * Holds the CardView root of a small layout along with its ObrinixTextView and ImageView children.
 * inflate creates the tree, and bind finds both children by id in order. bind throws naming the
 * first one absent, or returns a holder whose root and rootView fields refer to the same CardView.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelContactChipsBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public root field, since both come from one cast
   * in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final CardView root;

  private ModelContactChipsBinding(@NonNull CardView rootView, @NonNull ObrinixTextView nameTv,
      @NonNull ImageView profileImg, @NonNull CardView root) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.profileImg = profileImg;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContactChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContactChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that only the step below adds the view. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.model_contact_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContactChipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only two lookups run. If both are absent, the break comes at nameTv, so nameTv is named and
    // profileImg is never searched.
    missingId: {
      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The CardView cast comes after both children are found. A root of another type throws
      // ClassCastException here.
      CardView root = (CardView) rootView;

      return new ModelContactChipsBinding((CardView) rootView, nameTv, profileImg, root);
    }
    // getResourceName turns the recorded id into the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
