/*
 * Binds the unit picker layout, giving typed access to its search field, clear and search icons,
 * list, select button and a guideline. bind, called by both inflate overloads, resolves seven
 * children in a set order and takes the LinearLayout root by cast, so the root field and getRoot
 * share one object. A missing child stops binding with a NullPointerException that names it.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class LayoutUnitPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSearch;

  /**
   * A Guideline is a View subclass, so it is found by id like the visible children.
   */
  @NonNull
  public final Guideline halfVertical;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, set by cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final MaterialButton selectBtn;

  private LayoutUnitPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeSearch,
      @NonNull Guideline halfVertical, @NonNull ImageView icsearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull ObrinixEditText searchEdt, @NonNull CardView searchView,
      @NonNull MaterialButton selectBtn) {
    this.rootView = rootView;
    this.closeSearch = closeSearch;
    this.halfVertical = halfVertical;
    this.icsearch = icsearch;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached; with no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is this layout's root, which bind needs; any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_unit_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still pointing at that
    // view.
    missingId: {
      id = R.id.closeSearch;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.halfVertical;
      Guideline halfVertical = ViewBindings.findChildViewById(rootView, id);
      if (halfVertical == null) {
        break missingId;
      }

      id = R.id.icsearch;
      ImageView icsearch = ViewBindings.findChildViewById(rootView, id);
      if (icsearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException once the first four
      // children are found, before searchEdt is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.searchEdt;
      ObrinixEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchView;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      MaterialButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is cast again for the constructor's
      // first argument.
      return new LayoutUnitPickerBinding((LinearLayout) rootView, closeSearch, halfVertical,
          icsearch, recyclerView, root, searchEdt, searchView, selectBtn);
    }
    // Example: if selectBtn is missing, six checks pass, id is R.id.selectBtn, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
