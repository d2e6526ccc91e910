/*
 * Holds typed references to the views of the model_participants layout, a CardView containing two
 * images and two custom text views. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by id and builds the holder, or throws if any child is absent.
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

public final class ModelParticipantsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ObrinixTextView roleTv;

  /**
   * This is the same object as rootView, exposed under the layout's root id. bind gets it by
   * casting the view it was given, not by searching for it, because the card is the layout root
   * rather than one of its children.
   */
  @NonNull
  public final CardView root;

  private ModelParticipantsBinding(@NonNull CardView rootView, @NonNull ImageView menuImg,
      @NonNull ObrinixTextView nameTv, @NonNull ImageView profileImg,
      @NonNull ObrinixTextView roleTv, @NonNull CardView root) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.nameTv = nameTv;
    this.profileImg = profileImg;
    this.roleTv = roleTv;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated view gets layout params suited to it, but the view is
    // never attached here. With attach set, inflate returns the parent instead of the layout root,
    // and bind needs the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.model_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelParticipantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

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

      id = R.id.roleTv;
      ObrinixTextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      // If the view handed to bind is not a CardView, this cast throws ClassCastException instead
      // of the missing-view exception below.
      CardView root = (CardView) rootView;

      return new ModelParticipantsBinding((CardView) rootView, menuImg, nameTv, profileImg, roleTv,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
