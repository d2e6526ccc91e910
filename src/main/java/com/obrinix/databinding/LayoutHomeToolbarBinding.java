/*
 * Wraps the views of the home toolbar layout in typed fields, so callers reach the back control,
 * the month label and the next and previous images without calling findViewById. Both inflate
 * overloads build the view tree from R.layout.layout_home_toolbar and pass its root to bind. bind
 * can also be called directly on a view that was inflated elsewhere. A binding is either complete
 * or never created, because bind throws on the first child it cannot find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class LayoutHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included back layout, built by passing the view found under R.id.back
   * to BackDarkBinding.bind, rather than a raw View.
   */
  @NonNull
  public final BackDarkBinding back;

  @NonNull
  public final ObrinixTextView monthNameTv;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView previousImg;

  private LayoutHomeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull BackDarkBinding back,
      @NonNull ObrinixTextView monthNameTv, @NonNull ImageView nextImg,
      @NonNull ImageView previousImg) {
    this.rootView = rootView;
    this.back = back;
    this.monthNameTv = monthNameTv;
    this.nextImg = nextImg;
    this.previousImg = previousImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, and attaches
    // the view separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null test. Breaking out of this block therefore
    // leaves id holding the first missing view, which the code after the block turns into a
    // resource name for the exception message.
    missingId: {
      View back;
      id = R.id.back;
      back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      BackDarkBinding binding_back = BackDarkBinding.bind(back);

      id = R.id.monthNameTv;
      ObrinixTextView monthNameTv = ViewBindings.findChildViewById(rootView, id);
      if (monthNameTv == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.previousImg;
      ImageView previousImg = ViewBindings.findChildViewById(rootView, id);
      if (previousImg == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, and only after all four children were found.
      return new LayoutHomeToolbarBinding((ConstraintLayout) rootView, binding_back, monthNameTv,
          nextImg, previousImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
