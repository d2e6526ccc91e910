/*
 * Holds typed references into the bsf_transaction_resident layout, whose root is a
 * NestedScrollView. The children it covers are text views, images, a frame, a ConstraintLayout, a
 * guideline and a RecyclerView. inflate creates the tree detached, optionally adds it to parent
 * and passes it to bind. bind resolves thirteen children by ID in order and throws a
 * NullPointerException naming the first one missing. The scroll view itself is not looked up but
 * taken from rootView by cast, so the root and rootView fields point to the same object.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class BsfTransactionResidentBinding implements ViewBinding {
  /**
   * Private reference used by getRoot(); callers reach the same view publicly through root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ObrinixTextView headerTv;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ObrinixTextView landlordTv;

  @NonNull
  public final ImageView modelCashDeskImg;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtDate;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtPrice;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtTitle;

  @NonNull
  public final RecyclerView modelRecordOrdersRec;

  @NonNull
  public final ConstraintLayout relCircle;

  /**
   * Public alias of the layout root. No separate child is searched for to fill it, so it can never
   * be reported as missing.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ObrinixTextView tenantTv;

  private BsfTransactionResidentBinding(@NonNull NestedScrollView rootView,
      @NonNull ObrinixTextView descriptionTv, @NonNull Guideline guideline22,
      @NonNull ObrinixTextView headerTv, @NonNull FrameLayout imagePickerFrame,
      @NonNull ImageView imageView7, @NonNull ObrinixTextView landlordTv,
      @NonNull ImageView modelCashDeskImg, @NonNull ObrinixTextView modelCashDeskTxtDate,
      @NonNull ObrinixTextView modelCashDeskTxtPrice,
      @NonNull ObrinixTextView modelCashDeskTxtTitle,
      @NonNull RecyclerView modelRecordOrdersRec, @NonNull ConstraintLayout relCircle,
      @NonNull NestedScrollView root, @NonNull ObrinixTextView tenantTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.guideline22 = guideline22;
    this.headerTv = headerTv;
    this.imagePickerFrame = imagePickerFrame;
    this.imageView7 = imageView7;
    this.landlordTv = landlordTv;
    this.modelCashDeskImg = modelCashDeskImg;
    this.modelCashDeskTxtDate = modelCashDeskTxtDate;
    this.modelCashDeskTxtPrice = modelCashDeskTxtPrice;
    this.modelCashDeskTxtTitle = modelCashDeskTxtTitle;
    this.modelRecordOrdersRec = modelRecordOrdersRec;
    this.relCircle = relCircle;
    this.root = root;
    this.tenantTv = tenantTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfTransactionResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfTransactionResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the NestedScrollView root. Attaching is done
    // separately so the inflater returns the root rather than parent, and attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.bsf_transaction_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfTransactionResidentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order fixes which ID the exception names: a layout missing both headerTv and tenantTv
    // reports headerTv.
    missingId: {
      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.headerTv;
      ObrinixTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.imagePickerFrame;
      FrameLayout imagePickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerFrame == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.landlordTv;
      ObrinixTextView landlordTv = ViewBindings.findChildViewById(rootView, id);
      if (landlordTv == null) {
        break missingId;
      }

      // From here several IDs are snake_case while the local names are camelCase. Searching the
      // layout for the field name will not find these IDs.
      id = R.id.model_cash_desk_img;
      ImageView modelCashDeskImg = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskImg == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_date;
      ObrinixTextView modelCashDeskTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtDate == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_price;
      ObrinixTextView modelCashDeskTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtPrice == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_title;
      ObrinixTextView modelCashDeskTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtTitle == null) {
        break missingId;
      }

      id = R.id.model_record_orders_rec;
      RecyclerView modelRecordOrdersRec = ViewBindings.findChildViewById(rootView, id);
      if (modelRecordOrdersRec == null) {
        break missingId;
      }

      id = R.id.rel_circle;
      ConstraintLayout relCircle = ViewBindings.findChildViewById(rootView, id);
      if (relCircle == null) {
        break missingId;
      }

      // The root comes from a cast, not from findChildViewById, because that method searches only
      // below rootView and could never return the root itself. A root that is not a
      // NestedScrollView throws ClassCastException here, before tenantTv is looked up.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.tenantTv;
      ObrinixTextView tenantTv = ViewBindings.findChildViewById(rootView, id);
      if (tenantTv == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail at this point. Passing both rootView and
      // root gives the constructor two references to one view.
      return new BsfTransactionResidentBinding((NestedScrollView) rootView, descriptionTv,
          guideline22, headerTv, imagePickerFrame, imageView7, landlordTv, modelCashDeskImg,
          modelCashDeskTxtDate, modelCashDeskTxtPrice, modelCashDeskTxtTitle, modelRecordOrdersRec,
          relCircle, root, tenantTv);
    }
    // Reached only through a break. The exception carries the resource name, such as
    // package:id/landlordTv, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
