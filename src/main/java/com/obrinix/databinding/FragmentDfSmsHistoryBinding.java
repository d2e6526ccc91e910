/*
 * Binds the fragment_df_sms_history layout, whose LinearLayout root holds a back section, an
 * EmptyView, a filter row, a progress bar and a RecyclerView. inflate builds the tree and passes
 * it to bind. bind finds each view by id and wraps the back section in its own BackBinding. It
 * returns a binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDfSmsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, built by bind from the view found under R.id.back.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final ObrinixTextView filterTv;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the cast of the bound view, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentDfSmsHistoryBinding(@NonNull LinearLayout rootView, @NonNull BackBinding back,
      @NonNull EmptyView emptyView, @NonNull ImageButton filterBtn,
      @NonNull ObrinixTextView filterTv, @NonNull ConstraintLayout filterView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.filterBtn = filterBtn;
    this.filterTv = filterTv;
    this.filterView = filterView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfSmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfSmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root and not parent.
    // Attaching happens afterwards by hand, so attachToParent being true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_df_sms_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfSmsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // Only a null lookup in this block reaches the missingId handler. Any exception raised
      // inside BackBinding.bind passes straight out of this method.
      BackBinding binding_back = BackBinding.bind(back);

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      ImageButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filterTv;
      ObrinixTextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.filterView;
      ConstraintLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentDfSmsHistoryBinding((LinearLayout) rootView, binding_back, emptyView,
          filterBtn, filterTv, filterView, progressBar, recyclerView, root);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
