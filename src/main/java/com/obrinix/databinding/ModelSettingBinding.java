/*
 * Binds a settings card holding a switch, a header text and a nested RecyclerView. inflate creates
 * the card and passes it to bind, which looks up the three children in order and throws with the
 * first missing id's name. The root field and getRoot both return the card given to bind.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat activeCb;

  @NonNull
  public final ObrinixTextView headerTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView root;

  private ModelSettingBinding(@NonNull CardView rootView, @NonNull SwitchCompat activeCb,
      @NonNull ObrinixTextView headerTv, @NonNull RecyclerView recyclerView,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.activeCb = activeCb;
    this.headerTv = headerTv;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the view is inflated unattached and added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.model_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.activeCb;
      SwitchCompat activeCb = ViewBindings.findChildViewById(rootView, id);
      if (activeCb == null) {
        break missingId;
      }

      id = R.id.headerTv;
      ObrinixTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root needs no lookup because it is the card itself; the cast fails with ClassCastException
      // if the inflated top view is some other type.
      CardView root = (CardView) rootView;

      return new ModelSettingBinding((CardView) rootView, activeCb, headerTv, recyclerView, root);
    }
    // id still holds whichever of activeCb, headerTv or recyclerView was not found first, checked
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
