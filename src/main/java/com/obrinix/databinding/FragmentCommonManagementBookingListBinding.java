/*
 * Binds fragment_common_management_booking_list, a LinearLayout holding an EmptyView and a
 * RecyclerView. The inflate overloads inflate the layout detached and pass its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one not found.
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
import com.obrinix.components.EmptyView;

public final class FragmentCommonManagementBookingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView informationRv;

  /**
   * The same LinearLayout object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentCommonManagementBookingListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView informationRv,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.informationRv = informationRv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonManagementBookingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonManagementBookingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_common_management_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonManagementBookingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // emptyView is checked before informationRv, so if both are missing, only emptyView is
    // reported.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.informationRv;
      RecyclerView informationRv = ViewBindings.findChildViewById(rootView, id);
      if (informationRv == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentCommonManagementBookingListBinding((LinearLayout) rootView, emptyView,
          informationRv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
