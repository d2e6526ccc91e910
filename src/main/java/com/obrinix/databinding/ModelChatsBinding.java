/*
 * Binds a chat entry row whose ConstraintLayout root holds four text views, two images and a
 * guideline. inflate builds the tree and passes the root to bind, which looks up the seven
 * children in order and then stores the root a second time as the root field. If a child is
 * missing, bind throws before any instance exists.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final ObrinixTextView dateTv;

  /**
   * A Guideline draws nothing but is still required; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view under this ID must be that
   * class.
   */
  @NonNull
  public final CircleImageView imageView5;

  @NonNull
  public final ObrinixTextView messageTv;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ImageView profileImg;

  /**
   * Same object as rootView, exposed publicly under the name root.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView badgeTv, @NonNull ObrinixTextView dateTv,
      @NonNull Guideline guideline10, @NonNull CircleImageView imageView5,
      @NonNull ObrinixTextView messageTv, @NonNull ObrinixTextView nameTv,
      @NonNull ImageView profileImg, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.dateTv = dateTv;
    this.guideline10 = guideline10;
    this.imageView5 = imageView5;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.profileImg = profileImg;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the row root; attaching, if requested,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.model_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelChatsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID for the error path after the labeled block.
    int id;
    missingId: {
      id = R.id.badgeTv;
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      CircleImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.messageTv;
      ObrinixTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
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

      // Taken by cast, since child lookup never returns the root itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Both rootView and root receive the same ConstraintLayout reference.
      return new ModelChatsBinding((ConstraintLayout) rootView, badgeTv, dateTv, guideline10,
          imageView5, messageTv, nameTv, profileImg, root);
    }
    // The message names the first missing view by full resource name, for example
    // "com.obrinix:id/badgeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
