/*
 * Binds the bsf_message_detail layout: a FrameLayout root with an included back view, a TextView
 * and a RecyclerView. Inflation always goes through bind, which finds each child by ID and wraps
 * the included one in its own binding. bind then either returns the binding or throws an exception
 * naming the first ID that is missing.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class BsfMessageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView membersRv;

  /**
   * Refers to the same FrameLayout object as rootView and getRoot, so both fields reach one and
   * the same view.
   */
  @NonNull
  public final FrameLayout root;

  private BsfMessageDetailBinding(@NonNull FrameLayout rootView, @NonNull BackBinding back,
      @NonNull TextView emptyTv, @NonNull RecyclerView membersRv, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.back = back;
    this.emptyTv = emptyTv;
    this.membersRv = membersRv;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsf_message_detail, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // The back view is stored as the BackBinding that bind returns, not as a raw View. This runs
      // before emptyTv and membersRv are looked up, so any exception it throws surfaces first.
      BackBinding binding_back = BackBinding.bind(back);

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.membersRv;
      RecyclerView membersRv = ViewBindings.findChildViewById(rootView, id);
      if (membersRv == null) {
        break missingId;
      }

      // No lookup is needed because this is the passed-in view itself. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new BsfMessageDetailBinding((FrameLayout) rootView, binding_back, emptyTv, membersRv,
          root);
    }
    // Example: if back and emptyTv are found but membersRv is not, id is R.id.membersRv and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
