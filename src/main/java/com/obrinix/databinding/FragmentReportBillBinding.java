/*
 * Holds typed references into the report-bill layout. Both inflate overloads build
 * R.layout.fragment_report_bill and pass its root to bind, which looks up four required children
 * and stores them in final fields. A binding is built only when every lookup succeeds; otherwise
 * bind throws before the constructor runs. getRoot returns the FrameLayout that the caller
 * attaches or shows.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentReportBillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView debtRec;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final RecyclerView monthRec;

  @NonNull
  public final ObrinixTextView showDateFilterTv;

  private FragmentReportBillBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView debtRec,
      @NonNull ViewEmptyBinding emptyView, @NonNull RecyclerView monthRec,
      @NonNull ObrinixTextView showDateFilterTv) {
    this.rootView = rootView;
    this.debtRec = debtRec;
    this.emptyView = emptyView;
    this.monthRec = monthRec;
    this.showDateFilterTv = showDateFilterTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of parent, which is what bind
    // needs. Attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBillBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the first view that was not found. For example, if debtRec is
    // found but emptyView is absent, the exception is built from R.id.emptyView.
    missingId: {
      id = R.id.debtRec;
      RecyclerView debtRec = ViewBindings.findChildViewById(rootView, id);
      if (debtRec == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included layout is fetched as a plain View and wrapped by ViewEmptyBinding.bind, so
      // callers reach its children through the nested binding.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.monthRec;
      RecyclerView monthRec = ViewBindings.findChildViewById(rootView, id);
      if (monthRec == null) {
        break missingId;
      }

      id = R.id.showDateFilterTv;
      ObrinixTextView showDateFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (showDateFilterTv == null) {
        break missingId;
      }

      return new FragmentReportBillBinding((FrameLayout) rootView, debtRec, binding_emptyView,
          monthRec, showDateFilterTv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
