/*
 * Exposes the views of the activity_manager_sms_receiver layout as public final fields and offers
 * static ways to create or find the binding. All inflate and bind overloads end in a
 * ViewDataBinding library call that names R.layout.activity_manager_sms_receiver. The concrete
 * binding it returns sets these fields once through the protected constructor. back wraps an
 * included layout in its own binding rather than being a view. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated forms that accept one.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityManagerSmsReceiverBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton add;

  /**
   * A nested binding over an included layout, so its views are reached as back's own fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final LinearLayout constraintLayout5;

  @NonNull
  public final ImageView doubleArrowImg;

  @NonNull
  public final ObrinixTextView managerPhoneNumberTv;

  @NonNull
  public final LinearLayout newReceiversView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView userManagementTv;

  /**
   * Four arguments share the ObrinixTextView type and two share LinearLayout. A wrong order
   * still compiles but exchanges those fields.
   */
  protected ActivityManagerSmsReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton add, BackBinding back,
      LinearLayout constraintLayout5, ImageView doubleArrowImg, ObrinixTextView managerPhoneNumberTv,
      LinearLayout newReceiversView, RecyclerView recyclerView, ObrinixTextView titleTv,
      Toolbar toolbar, ObrinixTextView userManagementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.constraintLayout5 = constraintLayout5;
    this.doubleArrowImg = doubleArrowImg;
    this.managerPhoneNumberTv = managerPhoneNumberTv;
    this.newReceiversView = newReceiversView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.userManagementTv = userManagementTv;
  }

  @NonNull
  public static ActivityManagerSmsReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, the same as the four-argument form called
    // with null, false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSmsReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Ignores any parent, so the returned root is not yet in a view hierarchy and the caller must
    // add it.
    return ViewDataBinding.<ActivityManagerSmsReceiverBinding>inflateInternal(inflater, R.layout.activity_manager_sms_receiver, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityManagerSmsReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSmsReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree becomes a child of root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityManagerSmsReceiverBinding>inflateInternal(inflater, R.layout.activity_manager_sms_receiver, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityManagerSmsReceiverBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The default component is supplied as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSmsReceiverBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is passed with the view and the result is cast to this type, which holds only
    // for a view from activity_manager_sms_receiver.
    return (ActivityManagerSmsReceiverBinding)bind(_bindingComponent, view, R.layout.activity_manager_sms_receiver);
  }
}
