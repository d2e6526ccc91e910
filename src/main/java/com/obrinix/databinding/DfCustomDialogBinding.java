/*
 * Binds the df_custom_dialog layout, a RelativeLayout root holding two image views, a list, a text
 * input and a card. bind looks up five child ids in a fixed order and returns a binding only when
 * all of them resolve; otherwise it throws a NullPointerException naming the first id not found.
 * The root field is the RelativeLayout root itself, taken by cast rather than by id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public final class DfCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Identical to rootView, but public, while rootView stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  private DfCustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeSearch,
      @NonNull ImageView icsearch, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull ObrinixEditText searchEdt, @NonNull CardView searchView) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root itself; parent only provides
    // layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.df_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCustomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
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

      // This cast sits between the recyclerView and searchEdt lookups, so a root of the wrong type
      // throws ClassCastException before searchEdt and searchView are checked.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // The constructor receives the root as both rootView and root.
      return new DfCustomDialogBinding((RelativeLayout) rootView, closeSearch, icsearch, recyclerView,
          root, searchEdt, searchView);
    }
    // id always holds a value here because every break follows an assignment; for a missing
    // searchView the resolved name ends in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
