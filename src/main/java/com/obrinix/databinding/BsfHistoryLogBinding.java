/*
 * Gives typed access to the bsf_history_log layout, a FrameLayout root with a nested back section,
 * a progress bar and a list. inflate builds the tree and passes it to bind. bind finds the back
 * section as a plain View and wraps it with BackBinding.bind, so the nested section's own views
 * come through that binding. The remaining children are then looked up by id, and the first
 * missing one ends in a NullPointerException that names it.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class BsfHistoryLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view: its fields reach the views inside the back section.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same FrameLayout that getRoot returns, taken by casting rootView.
   */
  @NonNull
  public final FrameLayout root;

  private BsfHistoryLogBinding(@NonNull FrameLayout rootView, @NonNull BackBinding back,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfHistoryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams; attaching needs a non-null parent and
    // happens below.
    View root = inflater.inflate(R.layout.bsf_history_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfHistoryLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.back;
      // Found as a plain View because BackBinding.bind takes the section's own root and resolves
      // its children.
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // If BackBinding.bind throws, the exception leaves this method directly and skips the
      // missing-id message below.
      BackBinding binding_back = BackBinding.bind(back);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not searched by id because it is rootView itself; the cast fails for a
      // non-FrameLayout root.
      FrameLayout root = (FrameLayout) rootView;

      return new BsfHistoryLogBinding((FrameLayout) rootView, binding_back, progressBar,
          recyclerView, root);
    }
    // For example, a layout without progressBar reports that id, once back and its nested binding
    // were handled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
