/*
 * Exposes the views of activity_support as public final fields set once by the protected
 * constructor, including the included back layout as a nested BackBinding. The inflate overloads
 * resolve to R.layout.activity_support through ViewDataBinding.inflateInternal, and the bind
 * overloads resolve to it through ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixEditText;

/**
 * Views of activity_support: the support conversation, its empty state, and the message box with
 * send, attachment and call buttons.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentView;

  /**
   * Holds the typed binding of the included back layout rather than its bare view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView callSupport;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ObrinixEditText messageEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton sendBtn;

  /**
   * Takes the seven views in field order; the subclass builds the BackBinding before calling this.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentView, BackBinding back, ImageView callSupport, EmptyView emptyView,
      ObrinixEditText messageEdt, RecyclerView recyclerView, FloatingActionButton sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentView = attachmentView;
    this.back = back;
    this.callSupport = callSupport;
    this.emptyView = emptyView;
    this.messageEdt = messageEdt;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the view needs a parent: with attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent layout params.
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which registered binding class the library creates for the view.
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
