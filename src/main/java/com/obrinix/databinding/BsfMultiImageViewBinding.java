/*
 * Binds the bsf_multi_image_view layout, a FrameLayout root with a single required RecyclerView
 * child. Inflation goes through bind, which either returns a binding holding the root and that
 * list or throws an exception naming the missing ID.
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

public final class BsfMultiImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatImagesRv;

  private BsfMultiImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chatImagesRv) {
    this.rootView = rootView;
    this.chatImagesRv = chatImagesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfMultiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfMultiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsf_multi_image_view, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfMultiImageViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, chatImagesRv is the only ID this block can ever report as missing.
    missingId: {
      id = R.id.chatImagesRv;
      RecyclerView chatImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (chatImagesRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new BsfMultiImageViewBinding((FrameLayout) rootView, chatImagesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
