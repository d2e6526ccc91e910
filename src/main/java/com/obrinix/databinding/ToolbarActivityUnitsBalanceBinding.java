/*
 * Gives typed access to a layout whose root is a Toolbar, holding a nested BackBinding, two
 * ImageViews and three ObrinixTextViews so callers avoid repeated lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind resolves each child id in a fixed order and
 * returns a fully populated instance, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ToolbarActivityUnitsBalanceBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and the toolbar field refers to the same
   * instance.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Built by passing the view found under R.id.back to BackBinding.bind, so that view's own
   * children are looked up there rather than in this class.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView dateTitle;

  @NonNull
  public final ImageView dateTv;

  @NonNull
  public final ImageView hamburger;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView txtDescription;

  @NonNull
  public final ObrinixTextView txtTitle;

  private ToolbarActivityUnitsBalanceBinding(@NonNull Toolbar rootView, @NonNull BackBinding back,
      @NonNull ObrinixTextView dateTitle, @NonNull ImageView dateTv, @NonNull ImageView hamburger,
      @NonNull Toolbar toolbar, @NonNull ObrinixTextView txtDescription,
      @NonNull ObrinixTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.dateTitle = dateTitle;
    this.dateTv = dateTv;
    this.hamburger = hamburger;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActivityUnitsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActivityUnitsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply layout
    // params, while bind still receives the layout's own root rather than the parent;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_activity_units_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActivityUnitsBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed; if back and
    // dateTitle are found but dateTv is not, the exception names the dateTv resource.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from it surfaces before dateTitle and
      // later ids are checked.
      BackBinding binding_back = BackBinding.bind(back);

      id = R.id.dateTitle;
      ObrinixTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ImageView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hamburger;
      ImageView hamburger = ViewBindings.findChildViewById(rootView, id);
      if (hamburger == null) {
        break missingId;
      }

      // No lookup is needed because the root is itself the toolbar; the cast throws
      // ClassCastException if the layout root is some other view type.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txtDescription;
      ObrinixTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ObrinixTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ToolbarActivityUnitsBalanceBinding((Toolbar) rootView, binding_back, dateTitle,
          dateTv, hamburger, toolbar, txtDescription, txtTitle);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
