/*
 * Binds a chip layout whose CardView root holds a single name text view. inflate creates it and
 * bind checks that nameTv exists, then stores the root both as rootView and as the public root
 * field.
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

public final class ModelChipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final CardView root;

  private ModelChipsBinding(@NonNull CardView rootView, @NonNull ObrinixTextView nameTv,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the card itself; addView below attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No lookup: findChildViewById skips the root, so the card is cast, which fails if the
      // layout root is not a CardView.
      CardView root = (CardView) rootView;

      return new ModelChipsBinding((CardView) rootView, nameTv, root);
    }
    // Reached only when nameTv is absent, the one lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
