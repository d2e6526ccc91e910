/*
 * Binds the fragment_displacement layout: a LinearLayout root with two ObrinixTextView fields, a
 * CustomSpinner and a nested LinearLayout. inflate builds the tree and passes it to bind. bind
 * looks up the four child views by id and returns a binding only if all are present.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDisplacementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final ObrinixTextView confirmBtn;

  @NonNull
  public final CustomSpinner displacementSp;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The same object as rootView; both come from casting the view that bind receives.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentDisplacementBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView cancelView, @NonNull ObrinixTextView confirmBtn,
      @NonNull CustomSpinner displacementSp, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmBtn = confirmBtn;
    this.displacementSp = displacementSp;
    this.linearLayout3 = linearLayout3;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. Attaching with attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_displacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplacementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelView;
      ObrinixTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ObrinixTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.displacementSp;
      CustomSpinner displacementSp = ViewBindings.findChildViewById(rootView, id);
      if (displacementSp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentDisplacementBinding((LinearLayout) rootView, cancelView, confirmBtn,
          displacementSp, linearLayout3, root);
    }
    // Reached only through a break. getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
