/*
 * Binds the views of the model_advanced_search_person layout, whose root is a ConstraintLayout.
 * inflate creates the tree and passes it to bind. bind finds five child views by id in order and
 * throws, naming the first one absent. The root field and getRoot return the same
 * ConstraintLayout, because bind casts rootView for it instead of searching by id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelAdvancedSearchPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ObrinixTextView landlordTenantTv;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ObrinixTextView phoneTv;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelAdvancedSearchPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout6, @NonNull ImageView iconImg,
      @NonNull ObrinixTextView landlordTenantTv, @NonNull ObrinixTextView nameTv,
      @NonNull ObrinixTextView phoneTv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.frameLayout6 = frameLayout6;
    this.iconImg = iconImg;
    this.landlordTenantTv = landlordTenantTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAdvancedSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAdvancedSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.model_advanced_search_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAdvancedSearchPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.landlordTenantTv;
      ObrinixTextView landlordTenantTv = ViewBindings.findChildViewById(rootView, id);
      if (landlordTenantTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      ObrinixTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // There is no lookup for root; a ClassCastException here means the layout's top view is not
      // a ConstraintLayout. The cast is repeated for the constructor's first argument, so both
      // fields refer to one view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelAdvancedSearchPersonBinding((ConstraintLayout) rootView, frameLayout6,
          iconImg, landlordTenantTv, nameTv, phoneTv, root);
    }
    // id still holds the failed lookup, one of the five above, since the cast step cannot break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
