/*
 * Exposes typed references to the views in activity_contact_detail, including an included back
 * bar, together with static ways to create the binding. The inflate overloads without a component
 * argument forward to deprecated ones using DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_contact_detail. bind does the same for a
 * view that is already inflated. No data variables are declared, so callers only read the fields.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;

public abstract class ActivityContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activateImg;

  @NonNull
  public final ExtendedFloatingActionButton addComment;

  /**
   * Holds the binding of the included back layout rather than a plain view, so the views inside it
   * are reached through this object.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ObrinixTextView emptyCommentView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Guidelines only position other views within a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final ScaleRatingBar ratingBarMain;

  @NonNull
  public final RecyclerView skillRv;

  @NonNull
  public final ObrinixTextView textView25;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView toolbarTv;

  /**
   * Stores each view as given. The parameters come in alphabetical order, which differs from the
   * slot order in the bindings array, so the subclass must match arguments by position.
   */
  protected ActivityContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activateImg, ExtendedFloatingActionButton addComment, BackBinding back,
      RecyclerView commentRv, ObrinixTextView dateTv, ObrinixTextView emptyCommentView,
      EmptyView emptyView, Guideline guideline30, Guideline guideline31, Guideline guideline32,
      ScaleRatingBar ratingBarMain, RecyclerView skillRv, ObrinixTextView textView25,
      Toolbar toolbar, ObrinixTextView toolbarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateImg = activateImg;
    this.addComment = addComment;
    this.back = back;
    this.commentRv = commentRv;
    this.dateTv = dateTv;
    this.emptyCommentView = emptyCommentView;
    this.emptyView = emptyView;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.ratingBarMain = ratingBarMain;
    this.skillRv = skillRv;
    this.textView25 = textView25;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back unattached; the caller
    // must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, null, false, component);
  }

  public static ActivityContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes view and the activity_contact_detail layout id to ViewDataBinding.bind, then casts
    // the result to this type.
    return (ActivityContactDetailBinding)bind(component, view, R.layout.activity_contact_detail);
  }
}
