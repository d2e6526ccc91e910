/*
 * Gives typed access to the views of the bsf_add_members layout, whose top view is a FrameLayout.
 * Both inflate overloads create the view tree and pass it to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all five are found. Callers then read the
 * public final fields, and the private constructor leaves the static factories as the only way to
 * get an instance.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ProgressBarButton;

public final class BsfAddMembersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout joinGroupViaLinkView;

  @NonNull
  public final RecyclerView membersRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Comes from the same cast of rootView as the private field, so root and getRoot() return one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ProgressBarButton sendBtn;

  private BsfAddMembersBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout joinGroupViaLinkView, @NonNull RecyclerView membersRv,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout root,
      @NonNull ProgressBarButton sendBtn) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.joinGroupViaLinkView = joinGroupViaLinkView;
    this.membersRv = membersRv;
    this.progressBar = progressBar;
    this.root = root;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while this method
    // decides on attaching. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.bsf_add_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfAddMembersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.joinGroupViaLinkView;
      ConstraintLayout joinGroupViaLinkView = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupViaLinkView == null) {
        break missingId;
      }

      id = R.id.membersRv;
      RecyclerView membersRv = ViewBindings.findChildViewById(rootView, id);
      if (membersRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is rootView itself; a non-FrameLayout
      // root fails here with ClassCastException, not the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.sendBtn;
      ProgressBarButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new BsfAddMembersBinding((FrameLayout) rootView, imageView9, joinGroupViaLinkView,
          membersRv, progressBar, root, sendBtn);
    }
    // id still holds the last id tried, so a layout lacking only sendBtn reports that id's
    // resource name after the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
