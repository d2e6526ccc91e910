/*
 * Binds the model_user_bills layout, a CardView root with three images, three text views and a
 * MaterialButton, into typed final fields. Both inflate overloads lead to bind. bind looks up
 * seven children by id in field order and reuses the root as the root field. It builds the binding
 * only after all lookups succeed; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUserBillsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ObrinixTextView billNoTv;

  @NonNull
  public final ImageView billTypeImg;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final MaterialButton payBtn;

  /**
   * Same CardView as rootView and getRoot().
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView textView5;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelUserBillsBinding(@NonNull CardView rootView, @NonNull ImageView backgroundImg,
      @NonNull ObrinixTextView billNoTv, @NonNull ImageView billTypeImg,
      @NonNull ImageView menuImg, @NonNull MaterialButton payBtn, @NonNull CardView root,
      @NonNull ObrinixTextView textView5, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.billNoTv = billNoTv;
    this.billTypeImg = billTypeImg;
    this.menuImg = menuImg;
    this.payBtn = payBtn;
    this.root = root;
    this.textView5 = textView5;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUserBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUserBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. The view
    // is attached below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.model_user_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUserBillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the failing child. For
    // example, a layout lacking both payBtn and titleTv reports payBtn, which is checked fifth,
    // ahead of titleTv.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.billNoTv;
      ObrinixTextView billNoTv = ViewBindings.findChildViewById(rootView, id);
      if (billNoTv == null) {
        break missingId;
      }

      id = R.id.billTypeImg;
      ImageView billTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (billTypeImg == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // No lookup is needed for the root; a view that is not a CardView throws ClassCastException
      // here.
      CardView root = (CardView) rootView;

      id = R.id.textView5;
      ObrinixTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelUserBillsBinding((CardView) rootView, backgroundImg, billNoTv, billTypeImg,
          menuImg, payBtn, root, textView5, titleTv);
    }
    // Resolves the failed id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
