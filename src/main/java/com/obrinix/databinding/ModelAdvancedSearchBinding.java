/*
 * Gives typed access to the views of the model_advanced_search layout, whose root is a
 * FrameLayout. Both inflate overloads funnel into bind, which looks up thirteen child ids one
 * after another and stops at the first one absent. Otherwise it passes all of them, with the cast
 * root, to the private constructor. The exposed fields are three RecyclerView, five ImageTextView
 * and three ObrinixTextView views, plus a HorizontalScrollView and a CardView that has its own id,
 * separate from the root.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ImageTextView;
import com.obrinix.components.ObrinixTextView;

public final class ModelAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageTextView areaImageTv;

  @NonNull
  public final ImageTextView chargeImageTv;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView personRv;

  @NonNull
  public final RecyclerView plaqueRv;

  @NonNull
  public final ImageTextView residentCountImageTv;

  @NonNull
  public final ImageTextView residentFloorImageTv;

  @NonNull
  public final ImageTextView residentParkingCountImageTv;

  /**
   * Not the layout root: this is a CardView child found by the id root, while the FrameLayout
   * returned by getRoot is held in rootView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView unitNameTv;

  @NonNull
  public final ObrinixTextView unitPlaqueTv;

  private ModelAdvancedSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageTextView areaImageTv, @NonNull ImageTextView chargeImageTv,
      @NonNull ObrinixTextView descriptionTv, @NonNull RecyclerView historyRv,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RecyclerView personRv,
      @NonNull RecyclerView plaqueRv, @NonNull ImageTextView residentCountImageTv,
      @NonNull ImageTextView residentFloorImageTv,
      @NonNull ImageTextView residentParkingCountImageTv, @NonNull CardView root,
      @NonNull ObrinixTextView unitNameTv, @NonNull ObrinixTextView unitPlaqueTv) {
    this.rootView = rootView;
    this.areaImageTv = areaImageTv;
    this.chargeImageTv = chargeImageTv;
    this.descriptionTv = descriptionTv;
    this.historyRv = historyRv;
    this.horizontalScrollView = horizontalScrollView;
    this.personRv = personRv;
    this.plaqueRv = plaqueRv;
    this.residentCountImageTv = residentCountImageTv;
    this.residentFloorImageTv = residentFloorImageTv;
    this.residentParkingCountImageTv = residentParkingCountImageTv;
    this.root = root;
    this.unitNameTv = unitNameTv;
    this.unitPlaqueTv = unitPlaqueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated view, unlike the root field. attachToParent is
    // false for the inflater, so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.model_advanced_search, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true fails here with a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAdvancedSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out with id still set to
    // the missing view, skipping the return. With all thirteen views present, control never
    // reaches the code after the block.
    missingId: {
      id = R.id.areaImageTv;
      ImageTextView areaImageTv = ViewBindings.findChildViewById(rootView, id);
      if (areaImageTv == null) {
        break missingId;
      }

      id = R.id.chargeImageTv;
      ImageTextView chargeImageTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeImageTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.historyRv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.personRv;
      RecyclerView personRv = ViewBindings.findChildViewById(rootView, id);
      if (personRv == null) {
        break missingId;
      }

      id = R.id.plaqueRv;
      RecyclerView plaqueRv = ViewBindings.findChildViewById(rootView, id);
      if (plaqueRv == null) {
        break missingId;
      }

      id = R.id.residentCountImageTv;
      ImageTextView residentCountImageTv = ViewBindings.findChildViewById(rootView, id);
      if (residentCountImageTv == null) {
        break missingId;
      }

      id = R.id.residentFloorImageTv;
      ImageTextView residentFloorImageTv = ViewBindings.findChildViewById(rootView, id);
      if (residentFloorImageTv == null) {
        break missingId;
      }

      id = R.id.residentParkingCountImageTv;
      ImageTextView residentParkingCountImageTv = ViewBindings.findChildViewById(rootView, id);
      if (residentParkingCountImageTv == null) {
        break missingId;
      }

      id = R.id.root;
      CardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unitPlaqueTv;
      ObrinixTextView unitPlaqueTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPlaqueTv == null) {
        break missingId;
      }

      // Runs only after every child is found; the cast throws ClassCastException if rootView is
      // not a FrameLayout.
      return new ModelAdvancedSearchBinding((FrameLayout) rootView, areaImageTv, chargeImageTv,
          descriptionTv, historyRv, horizontalScrollView, personRv, plaqueRv, residentCountImageTv,
          residentFloorImageTv, residentParkingCountImageTv, root, unitNameTv, unitPlaqueTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids fails here, at bind time, with a
    // message naming the view, rather than later where the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
