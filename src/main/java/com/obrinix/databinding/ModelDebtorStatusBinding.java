/*
 * Binds the model_debtor_status layout. Its CardView root contains an expandable section, two
 * frame layouts, an image, price and title text views, a RecyclerView and an inner
 * ConstraintLayout with id root. bind looks up the eight children by id in declaration order and
 * stops at the first missing one, throwing with its name. The CardView root itself is exposed
 * twice, as rootView and as modelCashDeskClick. The public root field is a child found by id, not
 * the top-level view.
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

public final class ModelDebtorStatusBinding implements ViewBinding {
  /**
   * The top-level CardView. getRoot returns it, and modelCashDeskClick holds the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ExpandableLayout expandableLayout0;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * Not looked up by id: it is the root CardView after a cast, so anything set on it applies to
   * the whole item view.
   */
  @NonNull
  public final CardView modelCashDeskClick;

  @NonNull
  public final ImageView modelCashDeskTxtImgg;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtPrice;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtTitle;

  @NonNull
  public final RecyclerView modelRecordOrdersRec;

  /**
   * An inner ConstraintLayout with id root, distinct from the CardView returned by getRoot. Mixing
   * the two up changes which view a call affects.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelDebtorStatusBinding(@NonNull CardView rootView,
      @NonNull ExpandableLayout expandableLayout0, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout5, @NonNull CardView modelCashDeskClick,
      @NonNull ImageView modelCashDeskTxtImgg, @NonNull ObrinixTextView modelCashDeskTxtPrice,
      @NonNull ObrinixTextView modelCashDeskTxtTitle, @NonNull RecyclerView modelRecordOrdersRec,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.expandableLayout0 = expandableLayout0;
    this.frameLayout = frameLayout;
    this.frameLayout5 = frameLayout5;
    this.modelCashDeskClick = modelCashDeskClick;
    this.modelCashDeskTxtImgg = modelCashDeskTxtImgg;
    this.modelCashDeskTxtPrice = modelCashDeskTxtPrice;
    this.modelCashDeskTxtTitle = modelCashDeskTxtTitle;
    this.modelRecordOrdersRec = modelRecordOrdersRec;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDebtorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDebtorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, so bind always
    // receives the inflated CardView and never the parent.
    View root = inflater.inflate(R.layout.model_debtor_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDebtorStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The cast sits between the frameLayout5 and image lookups, so a wrong root type only
      // surfaces after the first three children were found.
      CardView modelCashDeskClick = (CardView) rootView;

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

      id = R.id.model_record_orders_rec;
      RecyclerView modelRecordOrdersRec = ViewBindings.findChildViewById(rootView, id);
      if (modelRecordOrdersRec == null) {
        break missingId;
      }

      // This lookup needs a descendant with id root. If the layout lacks one, the break reports
      // this id.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ModelDebtorStatusBinding((CardView) rootView, expandableLayout0, frameLayout,
          frameLayout5, modelCashDeskClick, modelCashDeskTxtImgg, modelCashDeskTxtPrice,
          modelCashDeskTxtTitle, modelRecordOrdersRec, root);
    }
    // Example: with model_record_orders_rec absent, the first six lookups succeed and id is left
    // as that id. root is then never searched, and the message names model_record_orders_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
