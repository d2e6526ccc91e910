/*
 * Binds the alert_countries layout: a LinearLayout root holding a search card with an edit text, a
 * search icon, a close icon and a RecyclerView. inflate creates the tree from the resource and
 * hands it to bind, which looks up the children in a fixed order and stops at the first missing
 * one. The root field is the root LinearLayout itself, not a child, so it and getRoot() return the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class AlertCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  private AlertCountriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeSearch,
      @NonNull ImageView icsearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull ObrinixEditText searchEdt,
      @NonNull CardView searchView) {
    this.rootView = rootView;
    this.closeSearch = closeSearch;
    this.icsearch = icsearch;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; addView attaches when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.alert_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCountriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.closeSearch;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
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

      // No id is assigned for root because it is the cast root view; a ClassCastException here
      // comes before searchEdt and searchView are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.searchEdt;
      ObrinixEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      // searchView is checked last, so the message names it only when all four earlier lookups
      // succeeded.
      id = R.id.searchView;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new AlertCountriesBinding((LinearLayout) rootView, closeSearch, icsearch, recyclerView, root, searchEdt, searchView);
    }
    // The resource name of the id that failed is appended; for example, when closeSearch and
    // icsearch exist but recyclerView does not, the recycler view's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
