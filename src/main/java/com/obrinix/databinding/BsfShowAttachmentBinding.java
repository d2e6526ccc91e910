/*
 * Binds the bsf_show_attachment layout, a FrameLayout root with an included back view and a
 * RecyclerView. bind finds both by ID and wraps back in its own binding. It then returns the
 * result or throws an exception naming the first missing ID.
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

public final class BsfShowAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView recyclerView;

  private BsfShowAttachmentBinding(@NonNull FrameLayout rootView, @NonNull BackBinding back,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfShowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfShowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsf_show_attachment, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfShowAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // The binding returned here, not the raw view, is what the back field holds. Any exception
      // it throws comes before recyclerView is checked.
      BackBinding binding_back = BackBinding.bind(back);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new BsfShowAttachmentBinding((FrameLayout) rootView, binding_back, recyclerView);
    }
    // Example: if back is found but recyclerView is not, id is R.id.recyclerView and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
