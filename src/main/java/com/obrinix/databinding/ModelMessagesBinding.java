/*
 * Wraps an inflated model_messages layout whose top view is a BubbleLinearLayout, along with four
 * required children. The top view is exposed twice, as the root and as bubbleTextView. Both
 * inflate overloads finish in bind, which checks the children in order and throws naming the first
 * absent one, so no field of a built binding is null.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.bubbleView.BubbleLinearLayout;

public final class ModelMessagesBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  /**
   * Not looked up: bind casts the top view, so this is the same object getRoot returns.
   */
  @NonNull
  public final BubbleLinearLayout bubbleTextView;

  @NonNull
  public final ObrinixTextView sendDateTv;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final ObrinixTextView statusTv;

  @NonNull
  public final ObrinixTextView textTv;

  private ModelMessagesBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleTextView, @NonNull ObrinixTextView sendDateTv,
      @NonNull ImageView statusImg, @NonNull ObrinixTextView statusTv,
      @NonNull ObrinixTextView textTv) {
    this.rootView = rootView;
    this.bubbleTextView = bubbleTextView;
    this.sendDateTv = sendDateTv;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated view is returned, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.model_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a top view of another class raises ClassCastException before a
      // missing child could be reported.
      BubbleLinearLayout bubbleTextView = (BubbleLinearLayout) rootView;

      id = R.id.sendDateTv;
      // Each id is stored before its lookup so that the code after the block can name the view
      // that was not found.
      ObrinixTextView sendDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sendDateTv == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTv;
      ObrinixTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.textTv;
      ObrinixTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new ModelMessagesBinding((BubbleLinearLayout) rootView, bubbleTextView, sendDateTv,
          statusImg, statusTv, textTv);
    }
    // Reached only through a break. For example, if sendDateTv and statusImg exist but statusTv
    // does not, id holds the statusTv id and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
