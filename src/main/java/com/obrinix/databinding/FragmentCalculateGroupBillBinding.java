/*
 * Holds typed references to the views of the fragment_calculate_group_bill layout: a LinearLayout
 * root with a search card, a header amount text, a RecyclerView and save and cancel buttons.
 * Callers either inflate the layout through an inflate overload or pass an already inflated view
 * to bind, and both paths end in bind. bind looks up each child by id and builds an immutable
 * holder whose fields are set once in the private constructor. If any required child is absent,
 * bind throws a NullPointerException naming that id, so a layout change that removes or renames
 * one of these views fails at bind time.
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

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public final class FragmentCalculateGroupBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final ObrinixTextView headerAmountTv;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same LinearLayout object as rootView; bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  private FragmentCalculateGroupBillBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull ImageView closeSearch,
      @NonNull ObrinixTextView headerAmountTv, @NonNull ImageView icsearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull MaterialButton saveBtn, @NonNull ObrinixEditText searchEdt,
      @NonNull CardView searchView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeSearch = closeSearch;
    this.headerAmountTv = headerAmountTv;
    this.icsearch = icsearch;
    this.recyclerView = recyclerView;
    this.root = root;
    this.saveBtn = saveBtn;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculateGroupBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculateGroupBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent, and bind always searches from that root. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_calculate_group_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateGroupBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error report, with id
    // still holding the id that failed. The lookup order decides which missing view is reported:
    // if cancelBtn and saveBtn are both absent, only cancelBtn is named.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeSearch;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.headerAmountTv;
      ObrinixTextView headerAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (headerAmountTv == null) {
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

      // The root is cast, not searched for, so it cannot trigger the missing-id path; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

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

      return new FragmentCalculateGroupBillBinding((LinearLayout) rootView, cancelBtn, closeSearch,
          headerAmountTv, icsearch, recyclerView, root, saveBtn, searchEdt, searchView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
