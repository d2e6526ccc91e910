/*
 * Binds the model_poll_resident layout, whose ConstraintLayout root holds a RecyclerView and a
 * text view, and gives them to callers as fields. Callers either inflate a new tree or bind an
 * existing view. bind finds recyclerView, then textView, and returns the holder when both exist;
 * otherwise it throws with the absent view's resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelPollResidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as the private rootView, exposed as a public field alongside getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView textView;

  private ModelPollResidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPollResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPollResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attach is forced to false so the
    // inflater returns this layout's root.
    View root = inflater.inflate(R.layout.model_poll_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPollResidentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches the root's descendants by ID and yields null when none matches,
      // which triggers the break.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView;
      ObrinixTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast twice, once into root above and again here; both casts give the same
      // object.
      return new ModelPollResidentBinding((ConstraintLayout) rootView, recyclerView, root, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
