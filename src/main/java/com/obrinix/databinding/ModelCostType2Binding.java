/*
 * Gives typed access to model_cost_type_2 and exposes its root both through getRoot and through
 * the public field add. The inflate overloads inflate the layout and forward its root to bind.
 * bind needs only the text view and, if it is missing, throws with that view's resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Binds model_cost_type_2: a CardView root holding one ObrinixTextView.
 */
public final class ModelCostType2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final CardView add;

  @NonNull
  public final ObrinixTextView modelCostType2Txt;

  private ModelCostType2Binding(@NonNull CardView rootView, @NonNull CardView add,
      @NonNull ObrinixTextView modelCostType2Txt) {
    this.rootView = rootView;
    this.add = add;
    this.modelCostType2Txt = modelCostType2Txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCostType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCostType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.model_cost_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCostType2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // This cast runs before id is first set, so a root that is not a CardView throws
      // ClassCastException here rather than reaching the missing-id path.
      CardView add = (CardView) rootView;

      id = R.id.model_cost_type_2_txt;
      ObrinixTextView modelCostType2Txt = ViewBindings.findChildViewById(rootView, id);
      if (modelCostType2Txt == null) {
        break missingId;
      }

      return new ModelCostType2Binding((CardView) rootView, add, modelCostType2Txt);
    }
    // Only model_cost_type_2_txt is ever looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
