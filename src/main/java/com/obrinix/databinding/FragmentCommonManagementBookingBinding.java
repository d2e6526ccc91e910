/*
 * Binds fragment_common_management_booking: a LinearLayout root holding a booking RecyclerView, an
 * EmptyView and a hint area built from a LinearLayout, a ConstraintLayout, four ImageViews and a
 * text view. Both inflate overloads end in bind. bind resolves nine children by id, casts the root
 * itself and aborts with a NullPointerException naming the first child it cannot find. All fields
 * are final and set once, so a binding reflects the views that were present when bind ran.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixTextView;

public final class FragmentCommonManagementBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookingRv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ConstraintLayout myBookingHintView;

  /**
   * Points at the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixTextView obrinixTextView4;

  private FragmentCommonManagementBookingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookingRv, @NonNull EmptyView emptyView,
      @NonNull LinearLayout hintView, @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ConstraintLayout myBookingHintView, @NonNull LinearLayout root,
      @NonNull ObrinixTextView obrinixTextView4) {
    this.rootView = rootView;
    this.bookingRv = bookingRv;
    this.emptyView = emptyView;
    this.hintView = hintView;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.myBookingHintView = myBookingHintView;
    this.root = root;
    this.obrinixTextView4 = obrinixTextView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonManagementBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonManagementBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind searches from the layout's own root; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_common_management_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonManagementBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run top to bottom and the first miss breaks out with id set. For example,
    // if only imageView26 is missing, the lookups from bookingRv through imageView25 succeed, the
    // sixth fails, and the error names imageView26.
    missingId: {
      id = R.id.bookingRv;
      RecyclerView bookingRv = ViewBindings.findChildViewById(rootView, id);
      if (bookingRv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hintView;
      LinearLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.myBookingHintView;
      ConstraintLayout myBookingHintView = ViewBindings.findChildViewById(rootView, id);
      if (myBookingHintView == null) {
        break missingId;
      }

      // Sits between lookups but searches nothing, so it can only fail with ClassCastException
      // when the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.obrinixTextView4;
      ObrinixTextView obrinixTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (obrinixTextView4 == null) {
        break missingId;
      }

      return new FragmentCommonManagementBookingBinding((LinearLayout) rootView, bookingRv,
          emptyView, hintView, imageView24, imageView25, imageView26, imageView27,
          myBookingHintView, root, obrinixTextView4);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
