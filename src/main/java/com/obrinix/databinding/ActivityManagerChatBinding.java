/*
 * Holds typed references to the 31 named views of the manager chat layout plus one bindable
 * CustomViewModel variable. Instances come from the inflate overloads, which inflate
 * R.layout.activity_manager_chat with or without a parent, or from bind, which wraps a root that
 * is already inflated. In each case the library creates the concrete subclass, which locates every
 * view and passes it to the protected constructor. The view model is written only through the
 * abstract setViewModel and read back with getViewModel. Calls without a component argument
 * forward with DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.modelDAO.CustomViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityManagerChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final ImageView attachmentBtn;

  /**
   * The only field that is not a plain view: a nested binding for the included back layout, so the
   * views of that layout are reached through back's own fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView closeReplyBtn;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView deleteSizeTv;

  @NonNull
  public final ConstraintLayout deleteToolbarView;

  @NonNull
  public final ConstraintLayout editView;

  @NonNull
  public final ObrinixTextView emptyView;

  @NonNull
  public final ConstraintLayout footerView;

  @NonNull
  public final FrameLayout frameLayoutMessenger;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final TextView isTypingTv;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ObrinixEditText messageEdt;

  @NonNull
  public final ObrinixTextView oldMessageTv;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final RelativeLayout profilesImgView;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView replyBtn;

  @NonNull
  public final ObrinixTextView replyMessageTv;

  @NonNull
  public final ObrinixTextView replyUserNameTv;

  @NonNull
  public final ConstraintLayout replyView;

  @NonNull
  public final FloatingActionButton sendBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Parameters follow alphabetical view-id order, and the subclass passes its casts in exactly
   * that order; swapping two same-typed arguments, such as two of the ImageViews, would still
   * compile but wire the wrong views to the fields.
   */
  protected ActivityManagerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBtn, ImageView attachmentBtn, BackBinding back, ImageView closeBtn,
      ImageView closeImg, ImageView closeReplyBtn, LinearLayout constraintLayout3,
      ConstraintLayout constraintLayout7, ImageView deleteImg, TextView deleteSizeTv,
      ConstraintLayout deleteToolbarView, ConstraintLayout editView, ObrinixTextView emptyView,
      ConstraintLayout footerView, FrameLayout frameLayoutMessenger, FrameLayout imagePickerFrame,
      TextView isTypingTv, LinearLayout linearLayout4, ImageView menuImg, ObrinixEditText messageEdt,
      ObrinixTextView oldMessageTv, ImageView profileImg, RelativeLayout profilesImgView,
      ProgressBar progressBarChat, RecyclerView recyclerView, ImageView replyBtn,
      ObrinixTextView replyMessageTv, ObrinixTextView replyUserNameTv,
      ConstraintLayout replyView, FloatingActionButton sendBtn, ObrinixTextView titleTv) {
    // The subclass passes 1 here, reserving one observable slot for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.attachmentBtn = attachmentBtn;
    this.back = back;
    this.closeBtn = closeBtn;
    this.closeImg = closeImg;
    this.closeReplyBtn = closeReplyBtn;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.deleteImg = deleteImg;
    this.deleteSizeTv = deleteSizeTv;
    this.deleteToolbarView = deleteToolbarView;
    this.editView = editView;
    this.emptyView = emptyView;
    this.footerView = footerView;
    this.frameLayoutMessenger = frameLayoutMessenger;
    this.imagePickerFrame = imagePickerFrame;
    this.isTypingTv = isTypingTv;
    this.linearLayout4 = linearLayout4;
    this.menuImg = menuImg;
    this.messageEdt = messageEdt;
    this.oldMessageTv = oldMessageTv;
    this.profileImg = profileImg;
    this.profilesImgView = profilesImgView;
    this.progressBarChat = progressBarChat;
    this.recyclerView = recyclerView;
    this.replyBtn = replyBtn;
    this.replyMessageTv = replyMessageTv;
    this.replyUserNameTv = replyUserNameTv;
    this.replyView = replyView;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass; a null argument simply clears the stored reference.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has never been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityManagerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a component set through DataBindingUtil applies here
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_manager_chat under root, attaches it only when
    // attachToRoot is true, and casts the result to this type.
    return ViewDataBinding.<ActivityManagerChatBinding>inflateInternal(inflater, R.layout.activity_manager_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached without parent layout params; the caller
    // adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityManagerChatBinding>inflateInternal(inflater, R.layout.activity_manager_chat, null, false, component);
  }

  public static ActivityManagerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_manager_chat, so view should be the root of a tree
    // inflated from that layout for the cast to hold.
    return (ActivityManagerChatBinding)bind(component, view, R.layout.activity_manager_chat);
  }
}
