/*
 * Wraps the model_unit_bill_message layout under a LinearLayout root, exposing a header text, a
 * history image, a message text and a RecyclerView. bind looks them up in that order, and the
 * first one absent decides the id named in the thrown exception. inflate only builds the tree and
 * optionally adds it to a parent before delegating to bind.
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

public final class ModelUnitBillMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView headerTv;

  @NonNull
  public final ImageView historyImg;

  @NonNull
  public final ObrinixTextView messageTv;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it, so
   * the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ModelUnitBillMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView headerTv, @NonNull ImageView historyImg,
      @NonNull ObrinixTextView messageTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.historyImg = historyImg;
    this.messageTv = messageTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitBillMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitBillMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_unit_bill_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitBillMessageBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing view's id.
    int id;
    // Lookups run headerTv, historyImg, messageTv, then recyclerView. If both historyImg and
    // recyclerView are absent, the exception names historyImg, because the block is left at the
    // first miss.
    missingId: {
      id = R.id.headerTv;
      ObrinixTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.historyImg;
      ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
      if (historyImg == null) {
        break missingId;
      }

      id = R.id.messageTv;
      ObrinixTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check and runs only once all four views exist.
      return new ModelUnitBillMessageBinding((LinearLayout) rootView, headerTv, historyImg,
          messageTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
