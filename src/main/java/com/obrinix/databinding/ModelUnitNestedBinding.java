/*
 * Binds the model_unit_nested layout, whose root is a CardView, to a checkbox and a RecyclerView
 * held as final fields. Both inflate overloads end in bind. bind finds the two children by id and
 * fails with a NullPointerException naming the first one absent, so a returned binding always has
 * both views.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelUnitNestedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox blockTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ModelUnitNestedBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox blockTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blockTv = blockTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params still apply. The view is attached
    // only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.model_unit_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitNestedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // blockTv is checked before recyclerView, so if both are missing the error names blockTv.
    missingId: {
      id = R.id.blockTv;
      AppCompatCheckBox blockTv = ViewBindings.findChildViewById(rootView, id);
      if (blockTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws a
      // ClassCastException.
      return new ModelUnitNestedBinding((CardView) rootView, blockTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
