/*
 * Binds the model_history_log layout, a LinearLayout row with seven required children: icons, text
 * views, an ExpandableLayout from an external library and a nested RecyclerView. The top view is
 * exposed both through getRoot and through a root field. bind resolves the children by ID in a set
 * order and returns the holder only when all are present; otherwise it throws for the first absent
 * ID. The holder only carries references, and no adapter, listener or expansion state is set on
 * any view here.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ModelHistoryLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RecyclerView historyLogItemRv;

  /**
   * The same LinearLayout as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final ObrinixTextView timeTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelHistoryLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull ObrinixTextView dateTv, @NonNull ExpandableLayout expandableLayout,
      @NonNull RecyclerView historyLogItemRv, @NonNull LinearLayout root, @NonNull ImageView stateImg,
      @NonNull ObrinixTextView timeTv, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.dateTv = dateTv;
    this.expandableLayout = expandableLayout;
    this.historyLogItemRv = historyLogItemRv;
    this.root = root;
    this.stateImg = stateImg;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHistoryLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated row has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_history_log, parent, false);
    // Attachment is done here instead of by the inflater so that one flag controls it; parent must
    // be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHistoryLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.historyLogItemRv;
      // As with each lookup, id was set first, so a null result here reports historyLogItemRv.
      RecyclerView historyLogItemRv = ViewBindings.findChildViewById(rootView, id);
      if (historyLogItemRv == null) {
        break missingId;
      }

      // Does not change id, so the remaining lookups still report their own IDs on failure; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.timeTv;
      ObrinixTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelHistoryLogBinding((LinearLayout) rootView, arrowImg, dateTv, expandableLayout,
          historyLogItemRv, root, stateImg, timeTv, titleTv);
    }
    // For example, if stateImg is absent, the break leaves id at R.id.stateImg and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
