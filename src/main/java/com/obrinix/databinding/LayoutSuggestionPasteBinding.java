/*
 * Wraps the paste suggestion layout in a binding whose four public fields are resolved once by
 * bind, which both inflate overloads call after inflating. Lookups run in field order, and the
 * first missing id ends binding with a NullPointerException that names it. The root frame is cast
 * rather than searched for, and is reachable only through getRoot.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Binding for layout_suggestion_paste: the paste banner (pasteGoView, hidden until offered) in a
 * frame that takes the include's id.
 */
public final class LayoutSuggestionPasteBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind checks it only by cast, so a root of another type throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closePasteGoImg;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ObrinixTextView pasteGoTv;

  @NonNull
  public final CardView pasteGoView;

  private LayoutSuggestionPasteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closePasteGoImg, @NonNull ImageView imageView23,
      @NonNull ObrinixTextView pasteGoTv, @NonNull CardView pasteGoView) {
    this.rootView = rootView;
    this.closePasteGoImg = closePasteGoImg;
    this.imageView23 = imageView23;
    this.pasteGoTv = pasteGoTv;
    this.pasteGoView = pasteGoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestionPasteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view is built detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root for bind; attaching by hand
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_suggestion_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestionPasteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, skipping the
    // constructor.
    missingId: {
      id = R.id.closePasteGoImg;
      ImageView closePasteGoImg = ViewBindings.findChildViewById(rootView, id);
      if (closePasteGoImg == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.pasteGoTv;
      ObrinixTextView pasteGoTv = ViewBindings.findChildViewById(rootView, id);
      if (pasteGoTv == null) {
        break missingId;
      }

      id = R.id.pasteGoView;
      CardView pasteGoView = ViewBindings.findChildViewById(rootView, id);
      if (pasteGoView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast to FrameLayout is the only check
      // made on the root itself.
      return new LayoutSuggestionPasteBinding((FrameLayout) rootView, closePasteGoImg, imageView23,
          pasteGoTv, pasteGoView);
    }
    // Example: with imageView23 missing, the first check passes, id holds R.id.imageView23, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
