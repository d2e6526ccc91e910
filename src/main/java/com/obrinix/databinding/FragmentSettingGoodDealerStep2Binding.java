/*
 * Gives typed access to the second good-dealer settings step. inflate builds
 * R.layout.fragment_setting_good_dealer_step_2, and bind resolves nine required children under a
 * LinearLayout root: two buttons, two image views, a guideline, a progress bar, a list, an edit
 * text and a card. Lookups run in field order inside a labeled block, and the constructor runs
 * only if all nine succeed. If any is missing, bind stops at the first one and throws a
 * NullPointerException that names it, so no partly filled binding is returned.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

public final class FragmentSettingGoodDealerStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton calculateBtn;

  @NonNull
  public final ImageView closeSearch;

  /**
   * A Guideline is still a View with an id, so it is required and looked up like any other child.
   */
  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final ImageView icsearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final CardView searchView;

  private FragmentSettingGoodDealerStep2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton calculateBtn, @NonNull ImageView closeSearch,
      @NonNull Guideline guideline34, @NonNull ImageView icsearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton resetBtn,
      @NonNull ObrinixEditText searchEdt, @NonNull CardView searchView) {
    this.rootView = rootView;
    this.calculateBtn = calculateBtn;
    this.closeSearch = closeSearch;
    this.guideline34 = guideline34;
    this.icsearch = icsearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.resetBtn = resetBtn;
    this.searchEdt = searchEdt;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGoodDealerStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGoodDealerStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind receives the right
    // view. addView then attaches it, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_setting_good_dealer_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGoodDealerStep2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the failing view. For
    // example, if calculateBtn through progressBar are found and recyclerView is missing, the
    // message is built from R.id.recyclerView.
    missingId: {
      id = R.id.calculateBtn;
      MaterialButton calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.closeSearch;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.icsearch;
      ImageView icsearch = ViewBindings.findChildViewById(rootView, id);
      if (icsearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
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

      // The LinearLayout cast throws ClassCastException for any other root type. calculateBtn and
      // resetBtn are both MaterialButton, and closeSearch and icsearch are both ImageView, so
      // swapping either pair here compiles but binds the wrong views.
      return new FragmentSettingGoodDealerStep2Binding((LinearLayout) rootView, calculateBtn,
          closeSearch, guideline34, icsearch, progressBar, recyclerView, resetBtn, searchEdt,
          searchView);
    }
    // getResourceName gives the id's full package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
