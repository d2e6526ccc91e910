/*
 * Holds typed references to the views of the search dropdown layout, so callers avoid repeated
 * findViewById calls. Both inflate overloads end in bind, which looks up nine child views by id in
 * a fixed order and stops at the first one that is absent. The root field is the inflated CardView
 * itself, so it is the same object as the private rootView that getRoot returns. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class LayoutSearchDropdownBinding implements ViewBinding {
  /**
   * Same object as the public root field; it is kept private so getRoot can return it under the
   * ViewBinding contract with the narrower CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeSearchEdt;

  @NonNull
  public final ConstraintLayout dropdownView;

  @NonNull
  public final ImageView filterSetting;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final ImageView menuView;

  /**
   * Not a child lookup: bind fills it by casting the root view, so it is identical to getRoot().
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final FrameLayout rulerView;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final AppCompatSpinner spinner;

  private LayoutSearchDropdownBinding(@NonNull CardView rootView, @NonNull ImageView closeSearchEdt,
      @NonNull ConstraintLayout dropdownView, @NonNull ImageView filterSetting,
      @NonNull ImageView icsearch, @NonNull ImageView menuView, @NonNull CardView root,
      @NonNull FrameLayout rulerView, @NonNull ObrinixEditText searchEdt,
      @NonNull ConstraintLayout searchView, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.closeSearchEdt = closeSearchEdt;
    this.dropdownView = dropdownView;
    this.filterSetting = filterSetting;
    this.icsearch = icsearch;
    this.menuView = menuView;
    this.root = root;
    this.rulerView = rulerView;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root rather than parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_search_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break jumps past the return to the error code below, with id holding the view that was
    // not found; reaching the return means all nine views exist.
    missingId: {
      id = R.id.closeSearchEdt;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when no
      // descendant has the id.
      ImageView closeSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchEdt == null) {
        break missingId;
      }

      id = R.id.dropdownView;
      ConstraintLayout dropdownView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownView == null) {
        break missingId;
      }

      id = R.id.filterSetting;
      ImageView filterSetting = ViewBindings.findChildViewById(rootView, id);
      if (filterSetting == null) {
        break missingId;
      }

      id = R.id.icsearch;
      ImageView icsearch = ViewBindings.findChildViewById(rootView, id);
      if (icsearch == null) {
        break missingId;
      }

      id = R.id.menuView;
      ImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. If it is not a CardView, this throws
      // ClassCastException after the first five lookups pass but before rulerView is checked.
      CardView root = (CardView) rootView;

      id = R.id.rulerView;
      FrameLayout rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      ObrinixEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new LayoutSearchDropdownBinding((CardView) rootView, closeSearchEdt, dropdownView,
          filterSetting, icsearch, menuView, root, rulerView, searchEdt, searchView, spinner);
    }
    // Example: if searchEdt is absent, id still holds R.id.searchEdt, so the message carries that
    // id's full resource name, ending in id/searchEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
