/*
 * Holds typed references to every id-bearing view of activity_invitation: the app bar and toolbar,
 * a search card with its edit text and icons, two RecyclerViews, a progress bar, share and send
 * buttons, a bubble view, a tutorial ConstraintLayout and some text and image views. Two of the
 * fields are bindings of included layouts, BackBinding and ModelInviteBinding, rather than views.
 * The static factories forward to inflateInternal or the base bind with
 * R.layout.activity_invitation, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so all
 * wiring of listeners and data happens in the code that uses this binding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

/**
 * The library supplies the concrete instance from inflate or bind, and callers only read the
 * fields.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appProductListAppbar;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView bubbleTextView;

  @NonNull
  public final FrameLayout bubbleViewRoot;

  /**
   * categoryRv and recyclerView are separate lists in the layout, so make sure changes target the
   * intended one.
   */
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ObrinixTextView hintView;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final ImageView imageView6;

  /**
   * A ModelInviteBinding for an included layout; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ModelInviteBinding innerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final ExtendedFloatingActionButton sendView;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout tutorialView;

  @NonNull
  public final ObrinixTextView txttt;

  /**
   * Views are taken in field order. Because several parameters share a type, such as the two
   * RecyclerViews, the ImageViews and the ObrinixTextViews, a subclass that passes them in the
   * wrong order still compiles but assigns the wrong views.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appProductListAppbar, BackBinding back, ObrinixTextView bubbleTextView,
      FrameLayout bubbleViewRoot, RecyclerView categoryRv, ImageView closeSearch,
      ObrinixTextView hintView, ImageView icsearch, ImageView imageView6,
      ModelInviteBinding innerView, ProgressBar progressBar, RecyclerView recyclerView,
      ObrinixEditText searchEdt, CardView searchView, ExtendedFloatingActionButton sendView,
      ImageButton shareBtn, Toolbar toolbar, ConstraintLayout tutorialView,
      ObrinixTextView txttt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.bubbleTextView = bubbleTextView;
    this.bubbleViewRoot = bubbleViewRoot;
    this.categoryRv = categoryRv;
    this.closeSearch = closeSearch;
    this.hintView = hintView;
    this.icsearch = icsearch;
    this.imageView6 = imageView6;
    this.innerView = innerView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
    this.sendView = sendView;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.tutorialView = tutorialView;
    this.txttt = txttt;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics: root supplies layout params, and the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the binding unattached, so the caller must place its
    // root view.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the activity_invitation layout id, so the cast holds
    // only for a view inflated from that layout.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
