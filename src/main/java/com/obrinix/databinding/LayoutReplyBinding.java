/*
 * Binds the reply layout: two TextViews for the user name and the content, plus the FrameLayout
 * root, which is exposed again as replyJumperView. inflate loads R.layout.layout_reply and passes
 * the root to bind. bind finds both text views or throws a NullPointerException naming the first
 * one that is missing.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class LayoutReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView replyContentTv;

  /**
   * Same object as rootView and getRoot(), so a listener or setting applied here affects the whole
   * reply view.
   */
  @NonNull
  public final FrameLayout replyJumperView;

  @NonNull
  public final TextView replyUserNameTv;

  private LayoutReplyBinding(@NonNull FrameLayout rootView, @NonNull TextView replyContentTv,
      @NonNull FrameLayout replyJumperView, @NonNull TextView replyUserNameTv) {
    this.rootView = rootView;
    this.replyContentTv = replyContentTv;
    this.replyJumperView = replyJumperView;
    this.replyUserNameTv = replyUserNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, R.id.replyContentTv);
      if (replyContentTv == null) {
        id = R.id.replyContentTv;
        break missingId;
      }

      // Not a lookup but a cast of the root. Because it sits between the two lookups, a root that
      // is not a FrameLayout fails with ClassCastException only after replyContentTv was found.
      FrameLayout replyJumperView = (FrameLayout) rootView;

      TextView replyUserNameTv = ViewBindings.findChildViewById(rootView, R.id.replyUserNameTv);
      if (replyUserNameTv == null) {
        id = R.id.replyUserNameTv;
        break missingId;
      }

      // The root FrameLayout is passed both as rootView and as replyJumperView.
      return new LayoutReplyBinding((FrameLayout) rootView, replyContentTv, replyJumperView,
          replyUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
