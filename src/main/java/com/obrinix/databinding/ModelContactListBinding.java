/*
 * Gives typed access to model_contact_list, a CardView that contains text views, images, a
 * guideline, a MaterialButton and a ScaleRatingBar. The inflate overloads inflate the layout and
 * forward its root to bind. bind looks up the seven children in a fixed order and returns an
 * instance only when all of them are found. The root field and getRoot both return the same
 * CardView that was bound.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;

public final class ModelContactListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView contactSkillTv;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final MaterialButton phoneNumberTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Same object as rootView, because bind casts the bound root itself rather than looking up a
   * child.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView skillImg;

  private ModelContactListBinding(@NonNull CardView rootView,
      @NonNull ObrinixTextView contactSkillTv, @NonNull Guideline guideline28,
      @NonNull ImageView menuImg, @NonNull ObrinixTextView nameTv,
      @NonNull MaterialButton phoneNumberTv, @NonNull ScaleRatingBar ratingBar,
      @NonNull CardView root, @NonNull ImageView skillImg) {
    this.rootView = rootView;
    this.contactSkillTv = contactSkillTv;
    this.guideline28 = guideline28;
    this.menuImg = menuImg;
    this.nameTv = nameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.ratingBar = ratingBar;
    this.root = root;
    this.skillImg = skillImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.model_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContactListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are absent only
    // the first one in this order is reported. Each new lookup must set id before its null check
    // for the message to be right.
    missingId: {
      id = R.id.contactSkillTv;
      ObrinixTextView contactSkillTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSkillTv == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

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

      id = R.id.phoneNumberTv;
      MaterialButton phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // No lookup is needed for root and id is left as it was, so a missing skillImg later on is
      // still reported by its own id.
      CardView root = (CardView) rootView;

      id = R.id.skillImg;
      ImageView skillImg = ViewBindings.findChildViewById(rootView, id);
      if (skillImg == null) {
        break missingId;
      }

      return new ModelContactListBinding((CardView) rootView, contactSkillTv, guideline28, menuImg,
          nameTv, phoneNumberTv, ratingBar, root, skillImg);
    }
    // For example, if every view up to ratingBar is found but skillImg is not, id holds
    // R.id.skillImg and getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
