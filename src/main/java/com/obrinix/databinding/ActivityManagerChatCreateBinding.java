/*
 * Holds typed references to the eight named views of the chat-creation layout: a nested binding
 * for the back include, an edit field, a SwitchCompat, a ProgressBar, a RecyclerView, a
 * MaterialButton, a Toolbar and a text view. The inflate overloads inflate
 * R.layout.activity_manager_chat_create, optionally under a parent, and bind wraps an already
 * inflated root. Both routes reach the library, which creates the concrete subclass and passes
 * each located view to the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityManagerChatCreateBinding extends ViewDataBinding {
  /**
   * A nested binding for the included back layout; its views are reached through back's own
   * fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomEditTextWithoutErrorLine conversationNameEdt;

  @NonNull
  public final SwitchCompat isGroupConversation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * Parameters follow alphabetical view-id order, which the subclass matches when it passes its
   * casts; the order is what ties each slot to the right field.
   */
  protected ActivityManagerChatCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back,
      CustomEditTextWithoutErrorLine conversationNameEdt, SwitchCompat isGroupConversation,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialButton saveBtn, Toolbar toolbar,
      ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.conversationNameEdt = conversationNameEdt;
    this.isGroupConversation = isGroupConversation;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityManagerChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_manager_chat_create under root, attaches it only when
    // attachToRoot is true, and casts the binding to this type.
    return ViewDataBinding.<ActivityManagerChatCreateBinding>inflateInternal(inflater, R.layout.activity_manager_chat_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerChatCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityManagerChatCreateBinding>inflateInternal(inflater, R.layout.activity_manager_chat_create, null, false, component);
  }

  public static ActivityManagerChatCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerChatCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of a tree inflated from
    // that layout.
    return (ActivityManagerChatCreateBinding)bind(component, view, R.layout.activity_manager_chat_create);
  }
}
