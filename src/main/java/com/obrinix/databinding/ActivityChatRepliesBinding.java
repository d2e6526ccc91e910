/*
 * Holds typed references to the views with ids in the activity_chat_replies layout. These are the
 * included back bar binding, a toolbar, a unit plaque text view, a progress bar, the chat
 * RecyclerView and an EmptyView. The layout declares no variables, so there is no view model
 * getter or setter, and callers work with these fields directly. The inflate and bind overloads
 * resolve to the same layout resource, with the default component used when none is given.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityChatRepliesBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * Parameter order must match the subclass's super call, which passes views by position out of
   * its bindings array.
   */
  protected ActivityChatRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, RecyclerView chatRv, EmptyView emptyView, ProgressBar progressBar,
      Toolbar toolbar, ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatRv = chatRv;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityChatRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here the root must be non-null. The binding is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRepliesBinding>inflateInternal(inflater, R.layout.activity_chat_replies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent. The caller must place its root view itself.
    return ViewDataBinding.<ActivityChatRepliesBinding>inflateInternal(inflater, R.layout.activity_chat_replies, null, false, component);
  }

  public static ActivityChatRepliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRepliesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_chat_replies layout.
    return (ActivityChatRepliesBinding)bind(component, view, R.layout.activity_chat_replies);
  }
}
