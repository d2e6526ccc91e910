/*
 * Gives typed access to the bsf_gallery layout: a FrameLayout root with two RecyclerViews and a
 * ProgressBarButton. inflate creates the tree and passes it to bind. bind finds the three children
 * by id in order and either builds the binding or throws, naming the first id it could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ProgressBarButton;

public final class BsfGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView galleryRv;

  @NonNull
  public final RecyclerView selectedPicRv;

  @NonNull
  public final ProgressBarButton sendBtn;

  private BsfGalleryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView galleryRv,
      @NonNull RecyclerView selectedPicRv, @NonNull ProgressBarButton sendBtn) {
    this.rootView = rootView;
    this.galleryRv = galleryRv;
    this.selectedPicRv = selectedPicRv;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here, and it must be non-null if attachToParent is true
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.bsf_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // galleryRv and selectedPicRv share a type but are found by separate ids, so each field gets
      // the list matching its own id.
      id = R.id.galleryRv;
      RecyclerView galleryRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRv == null) {
        break missingId;
      }

      id = R.id.selectedPicRv;
      RecyclerView selectedPicRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPicRv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ProgressBarButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives only non-null views; the cast
      // needs a FrameLayout root.
      return new BsfGalleryBinding((FrameLayout) rootView, galleryRv, selectedPicRv, sendBtn);
    }
    // If galleryRv is absent, the other two ids are never searched, and the message names
    // galleryRv alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
