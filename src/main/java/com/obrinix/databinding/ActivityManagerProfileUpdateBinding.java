/*
 * Declares the typed view references of the activity_manager_profile_update layout and the static
 * ways to obtain them. Callers either inflate the layout or bind a view that is already inflated.
 * Every path ends in a ViewDataBinding library call with R.layout.activity_manager_profile_update,
 * which builds the concrete binding whose constructor fills these final fields once. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent and delegate to the deprecated
 * variants that take one explicitly.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityManagerProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFab;

  /**
   * Wraps the views of an included layout rather than being a view itself. A subclass passes null
   * here when that include is absent, despite the annotation.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomEditTextWithoutErrorLine channelCodeEdt;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  @NonNull
  public final CustomEditTextWithoutErrorLine userNameEdt;

  /**
   * channelCodeEdt and userNameEdt share the CustomEditTextWithoutErrorLine type, so swapping them
   * still compiles but exchanges those fields. _localFieldCount goes to the superclass as the
   * number of observed fields.
   */
  protected ActivityManagerProfileUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addFab, BackBinding back,
      CustomEditTextWithoutErrorLine channelCodeEdt, CircleImageView profileImg,
      MaterialButton saveBtn, Toolbar toolbar, ObrinixTextView unitPlaque,
      CustomEditTextWithoutErrorLine userNameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.back = back;
    this.channelCodeEdt = channelCodeEdt;
    this.profileImg = profileImg;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
    this.userNameEdt = userNameEdt;
  }

  @NonNull
  public static ActivityManagerProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, the same as the four-argument form called with null, false
    // and a chosen component.
    return ViewDataBinding.<ActivityManagerProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_manager_profile_update, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityManagerProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root as a child;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityManagerProfileUpdateBinding>inflateInternal(inflater, R.layout.activity_manager_profile_update, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityManagerProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerProfileUpdateBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityManagerProfileUpdateBinding)bind(_bindingComponent, view, R.layout.activity_manager_profile_update);
  }
}
