/*
 * Wraps the model_report_bill layout, whose root is a CardView. It holds text and image views, two
 * FrameLayouts, ConstraintLayouts, an ExpandableLayout from the net.cachapa library and a
 * RecyclerView. The inflate overloads inflate the layout and pass it to bind. bind first casts the
 * root, then resolves twelve children by ID in a fixed order, throws on the first one missing, and
 * hands everything to the private constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ModelReportBillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final ExpandableLayout expandableLayout0;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtDate;

  @NonNull
  public final ImageView modelCashDeskTxtImgg;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtPrice;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtTitle;

  @NonNull
  public final RecyclerView modelRecordOrdersRec;

  @NonNull
  public final ConstraintLayout relCircle;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView shareView;

  private ModelReportBillBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ObrinixTextView descriptionTv, @NonNull ExpandableLayout expandableLayout0,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout5,
      @NonNull ObrinixTextView modelCashDeskTxtDate, @NonNull ImageView modelCashDeskTxtImgg,
      @NonNull ObrinixTextView modelCashDeskTxtPrice,
      @NonNull ObrinixTextView modelCashDeskTxtTitle,
      @NonNull RecyclerView modelRecordOrdersRec, @NonNull ConstraintLayout relCircle,
      @NonNull ConstraintLayout root, @NonNull ImageView shareView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTv = descriptionTv;
    this.expandableLayout0 = expandableLayout0;
    this.frameLayout = frameLayout;
    this.frameLayout5 = frameLayout5;
    this.modelCashDeskTxtDate = modelCashDeskTxtDate;
    this.modelCashDeskTxtImgg = modelCashDeskTxtImgg;
    this.modelCashDeskTxtPrice = modelCashDeskTxtPrice;
    this.modelCashDeskTxtTitle = modelCashDeskTxtTitle;
    this.modelRecordOrdersRec = modelRecordOrdersRec;
    this.relCircle = relCircle;
    this.root = root;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelReportBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReportBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params. The explicit addView does
    // any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_report_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReportBillBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a CardView throws ClassCastException
    // before any lookup and never reaches the missing-ID message.
    CardView cardView = (CardView) rootView;

    // Holds the ID of the lookup in progress. Because it is assigned before each search, after a
    // break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expandable_layout_0;
      ExpandableLayout expandableLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout0 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_date;
      ObrinixTextView modelCashDeskTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtDate == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_imgg;
      ImageView modelCashDeskTxtImgg = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtImgg == null) {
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

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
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

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Last lookup; a layout missing only shareView fails after all eleven earlier lookups
      // succeeded.
      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // rootView and cardView are the same cast view, passed in both positions.
      return new ModelReportBillBinding((CardView) rootView, cardView, descriptionTv,
          expandableLayout0, frameLayout, frameLayout5, modelCashDeskTxtDate, modelCashDeskTxtImgg,
          modelCashDeskTxtPrice, modelCashDeskTxtTitle, modelRecordOrdersRec, relCircle, root,
          shareView);
    }
    // Turns id into its resource name for the message. For example, a layout lacking rel_circle
    // yields an exception naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
