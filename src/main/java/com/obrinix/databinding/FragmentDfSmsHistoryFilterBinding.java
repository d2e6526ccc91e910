/*
 * Binds the fragment_df_sms_history_filter layout: a LinearLayout root holding two
 * CustomDatePicker fields, two CustomSpinner fields, two ObrinixTextView fields and a nested
 * LinearLayout. inflate builds the tree and hands it to bind. bind resolves each field by id in
 * field order and either returns a binding with every field set or throws, naming the first id it
 * could not find.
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
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDfSmsHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final CustomDatePicker fromDate;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The same object as rootView, since both come from casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixTextView submitView;

  @NonNull
  public final CustomDatePicker toDate;

  @NonNull
  public final CustomSpinner typeSp;

  @NonNull
  public final CustomSpinner unitNoSp;

  /**
   * Called only from bind once all lookups have succeeded, so no argument is null.
   */
  private FragmentDfSmsHistoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView cancelView, @NonNull CustomDatePicker fromDate,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout root,
      @NonNull ObrinixTextView submitView, @NonNull CustomDatePicker toDate,
      @NonNull CustomSpinner typeSp, @NonNull CustomSpinner unitNoSp) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.fromDate = fromDate;
    this.linearLayout3 = linearLayout3;
    this.root = root;
    this.submitView = submitView;
    this.toDate = toDate;
    this.typeSp = typeSp;
    this.unitNoSp = unitNoSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfSmsHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfSmsHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back. When attachToParent is true,
    // it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_df_sms_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfSmsHistoryFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelView;
      ObrinixTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.fromDate;
      CustomDatePicker fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // No lookup is needed for the root. The cast runs after the first three lookups and throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.submitView;
      ObrinixTextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.toDate;
      CustomDatePicker toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.typeSp;
      CustomSpinner typeSp = ViewBindings.findChildViewById(rootView, id);
      if (typeSp == null) {
        break missingId;
      }

      id = R.id.unitNoSp;
      CustomSpinner unitNoSp = ViewBindings.findChildViewById(rootView, id);
      if (unitNoSp == null) {
        break missingId;
      }

      // rootView is cast again for the private field; root and getRoot() end up the same object.
      return new FragmentDfSmsHistoryFilterBinding((LinearLayout) rootView, cancelView, fromDate,
          linearLayout3, root, submitView, toDate, typeSp, unitNoSp);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
