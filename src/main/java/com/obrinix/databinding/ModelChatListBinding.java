/*
 * Binds the chat list row layout, whose RelativeLayout root holds two parallel groups of views
 * named master and user, each with a container, a bubble, a title, a subtitle and a progress bar.
 * inflate builds the tree and hands the root to bind, which finds all ten children and only then
 * calls the private constructor. No field besides rootView points at the root, so getRoot() is the
 * way to reach it.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.bubbleView.BubbleLinearLayout;

public final class ModelChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObrinixTextView masterSubTitleTv;

  @NonNull
  public final ObrinixTextView masterTitleTv;

  @NonNull
  public final LinearLayout masterView;

  @NonNull
  public final BubbleLinearLayout messageMaster;

  @NonNull
  public final BubbleLinearLayout messageUser;

  @NonNull
  public final ProgressBar progressBarMaster;

  @NonNull
  public final ProgressBar progressBarUser;

  @NonNull
  public final ObrinixTextView userSubTitleTv;

  @NonNull
  public final ObrinixTextView userTitleTv;

  @NonNull
  public final LinearLayout userView;

  /**
   * Private; bind calls it only after every lookup returned a view, so no field is null.
   */
  private ModelChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull ObrinixTextView masterSubTitleTv, @NonNull ObrinixTextView masterTitleTv,
      @NonNull LinearLayout masterView, @NonNull BubbleLinearLayout messageMaster,
      @NonNull BubbleLinearLayout messageUser, @NonNull ProgressBar progressBarMaster,
      @NonNull ProgressBar progressBarUser, @NonNull ObrinixTextView userSubTitleTv,
      @NonNull ObrinixTextView userTitleTv, @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.masterSubTitleTv = masterSubTitleTv;
    this.masterTitleTv = masterTitleTv;
    this.masterView = masterView;
    this.messageMaster = messageMaster;
    this.messageUser = messageUser;
    this.progressBarMaster = progressBarMaster;
    this.progressBarUser = progressBarUser;
    this.userSubTitleTv = userSubTitleTv;
    this.userTitleTv = userTitleTv;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached row with no parent, whose root gets no layout params from a container.
   */
  @NonNull
  public static ModelChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become real layout params; attach stays
    // false so the inflater returns the root rather than parent.
    View root = inflater.inflate(R.layout.model_chat_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelChatListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which view was not found.
    int id;
    // Each failed check breaks out of this block; the ten lookups run in field order, so the first
    // absent view in that order is the one reported, even if others are absent too.
    missingId: {
      id = R.id.masterSubTitleTv;
      ObrinixTextView masterSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (masterSubTitleTv == null) {
        break missingId;
      }

      id = R.id.masterTitleTv;
      ObrinixTextView masterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (masterTitleTv == null) {
        break missingId;
      }

      id = R.id.masterView;
      LinearLayout masterView = ViewBindings.findChildViewById(rootView, id);
      if (masterView == null) {
        break missingId;
      }

      // The target type is inferred from the variable, so a view of another class under this ID
      // fails with ClassCastException at this assignment.
      id = R.id.message_master;
      BubbleLinearLayout messageMaster = ViewBindings.findChildViewById(rootView, id);
      if (messageMaster == null) {
        break missingId;
      }

      id = R.id.message_user;
      BubbleLinearLayout messageUser = ViewBindings.findChildViewById(rootView, id);
      if (messageUser == null) {
        break missingId;
      }

      id = R.id.progressBarMaster;
      ProgressBar progressBarMaster = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMaster == null) {
        break missingId;
      }

      id = R.id.progressBarUser;
      ProgressBar progressBarUser = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUser == null) {
        break missingId;
      }

      id = R.id.userSubTitleTv;
      ObrinixTextView userSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userSubTitleTv == null) {
        break missingId;
      }

      id = R.id.userTitleTv;
      ObrinixTextView userTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userTitleTv == null) {
        break missingId;
      }

      id = R.id.userView;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new ModelChatListBinding((RelativeLayout) rootView, masterSubTitleTv, masterTitleTv,
          masterView, messageMaster, messageUser, progressBarMaster, progressBarUser,
          userSubTitleTv, userTitleTv, userView);
    }
    // getResourceName turns the int ID into its package:type/entry form, for example
    // com.obrinix:id/userView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
