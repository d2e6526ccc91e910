/*
 * Binds a model_panel_items layout, a FrameLayout top view holding one required PanelItem. bind
 * finds that child, and the inflate overloads inflate the layout and then call bind.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.PanelItem;

public final class ModelPanelItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PanelItem panelItem;

  private ModelPanelItemsBinding(@NonNull FrameLayout rootView, @NonNull PanelItem panelItem) {
    this.rootView = rootView;
    this.panelItem = panelItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPanelItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPanelItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, goes to bind. Attachment, when asked for, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_panel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPanelItemsBinding bind(@NonNull View rootView) {
    // With only one lookup the id is used directly; null means no descendant carries it.
    PanelItem panelItem = ViewBindings.findChildViewById(rootView, R.id.panelItem);
    if (panelItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.panelItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast is checked only after panelItem is found, so a missing child is
    // reported first.
    return new ModelPanelItemsBinding((FrameLayout) rootView, panelItem);
  }
}
