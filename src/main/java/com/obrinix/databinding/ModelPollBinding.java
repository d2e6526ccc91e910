/*
 * Binds the model_poll layout: a CardView root containing a RecyclerView and a text view, exposed
 * as fields. inflate creates the tree and passes it to bind. bind checks recyclerView, then
 * textView, and returns the holder only when both exist. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelPollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root itself, so this field and getRoot() give the same CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView textView;

  private ModelPollBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
      @NonNull CardView root, @NonNull ObrinixTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so the binding
    // always wraps the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.model_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing recyclerView is reported before a wrong
      // root type is.
      CardView root = (CardView) rootView;

      id = R.id.textView;
      ObrinixTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ModelPollBinding((CardView) rootView, recyclerView, root, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
