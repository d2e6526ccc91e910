/*
 * Gives typed access to the views of the model_contact_detail layout, which is a LinearLayout
 * holding a RecyclerView and an ObrinixTextView. Both inflate overloads inflate the layout and
 * pass its root to bind, and callers can also call bind directly on a root inflated elsewhere.
 * bind checks each required child before it builds the instance, so every public field is non-null
 * once an instance exists.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactListItemRv;

  @NonNull
  public final ObrinixTextView phoneTv;

  private ModelContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactListItemRv, @NonNull ObrinixTextView phoneTv) {
    this.rootView = rootView;
    this.contactListItemRv = contactListItemRv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step, and attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.model_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContactDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.contactListItemRv;
      RecyclerView contactListItemRv = ViewBindings.findChildViewById(rootView, id);
      if (contactListItemRv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      ObrinixTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ModelContactDetailBinding((LinearLayout) rootView, contactListItemRv, phoneTv);
    }
    // Reached only through a break. For example, if the RecyclerView is found but phoneTv is not,
    // id still holds R.id.phoneTv and the message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
