/*
 * Gives typed access to the bsf_custom_dialog layout, a RelativeLayout holding four radio buttons
 * and their RadioGroup, a search drop-down, an empty-state text, a list, a LinearLayout and two
 * text views. inflate creates the tree and forwards it to bind. bind checks eleven child ids one
 * after another and builds the binding from them plus the cast root. Lookup stops at the first id
 * that cannot be found, and the failure becomes a NullPointerException that names it. The binding
 * holds references only and adds no behaviour of its own.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomSearchDropDownView;
import com.obrinix.components.ObrinixTextView;

public final class BsfCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final ObrinixTextView canselView;

  @NonNull
  public final CustomSearchDropDownView customSearchDropDownView;

  @NonNull
  public final ObrinixTextView emptyView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton ownerRb;

  @NonNull
  public final RadioButton ownerResidentRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton residentRb;

  /**
   * The same object as rootView, since bind passes one cast of rootView for both parameters.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ObrinixTextView submitView;

  private BsfCustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton allRb,
      @NonNull ObrinixTextView canselView,
      @NonNull CustomSearchDropDownView customSearchDropDownView,
      @NonNull ObrinixTextView emptyView, @NonNull LinearLayout linearLayout3,
      @NonNull RadioButton ownerRb, @NonNull RadioButton ownerResidentRb,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull RadioButton residentRb, @NonNull RelativeLayout root,
      @NonNull ObrinixTextView submitView) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.canselView = canselView;
    this.customSearchDropDownView = customSearchDropDownView;
    this.emptyView = emptyView;
    this.linearLayout3 = linearLayout3;
    this.ownerRb = ownerRb;
    this.ownerResidentRb = ownerResidentRb;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.residentRb = residentRb;
    this.root = root;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view tree with no parent LayoutParams, for callers that set the content
    // view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams but never attaches. Attaching is done below
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bsf_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfCustomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // The radio buttons are looked up before radioGroup; lookups run in field order, not nesting
    // order, so a missing group is reported only after all four buttons before it were found.
    missingId: {
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.canselView;
      ObrinixTextView canselView = ViewBindings.findChildViewById(rootView, id);
      if (canselView == null) {
        break missingId;
      }

      id = R.id.customSearchDropDownView;
      CustomSearchDropDownView customSearchDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (customSearchDropDownView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ObrinixTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ownerRb;
      RadioButton ownerRb = ViewBindings.findChildViewById(rootView, id);
      if (ownerRb == null) {
        break missingId;
      }

      id = R.id.ownerResidentRb;
      RadioButton ownerResidentRb = ViewBindings.findChildViewById(rootView, id);
      if (ownerResidentRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.residentRb;
      RadioButton residentRb = ViewBindings.findChildViewById(rootView, id);
      if (residentRb == null) {
        break missingId;
      }

      // The root is taken from rootView by cast rather than by id. A root that is not a
      // RelativeLayout throws ClassCastException here, before submitView is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.submitView;
      ObrinixTextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // Each reference passed here was checked non-null above, which is what the @NonNull fields
      // rely on.
      return new BsfCustomDialogBinding((RelativeLayout) rootView, allRb, canselView,
          customSearchDropDownView, emptyView, linearLayout3, ownerRb, ownerResidentRb, radioGroup,
          recyclerView, residentRb, root, submitView);
    }
    // As an example, with everything present except submitView, ten lookups pass, id is
    // R.id.submitView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
