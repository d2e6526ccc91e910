/*
 * Collects the two edit fields, the text view and the RelativeLayout root of
 * view_custom_national_card_picker into one object. The inflate overloads build that layout and
 * defer to bind. bind finds codeEdt, seriesEdt and typeTv by id and throws with the missing id's
 * name if any of them is absent.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public final class ViewCustomNationalCardPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObrinixEditText codeEdt;

  /**
   * Refers to the same view as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ObrinixEditText seriesEdt;

  @NonNull
  public final ObrinixTextView typeTv;

  private ViewCustomNationalCardPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ObrinixEditText codeEdt, @NonNull RelativeLayout relativeLayout,
      @NonNull ObrinixEditText seriesEdt, @NonNull ObrinixTextView typeTv) {
    this.rootView = rootView;
    this.codeEdt = codeEdt;
    this.relativeLayout = relativeLayout;
    this.seriesEdt = seriesEdt;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomNationalCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomNationalCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the method returns the layout
    // root rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_national_card_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomNationalCardPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.codeEdt;
      ObrinixEditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      // Taking relativeLayout from the root between two lookups adds no failure point; only the
      // three id lookups can reach the error path.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.seriesEdt;
      ObrinixEditText seriesEdt = ViewBindings.findChildViewById(rootView, id);
      if (seriesEdt == null) {
        break missingId;
      }

      id = R.id.typeTv;
      ObrinixTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ViewCustomNationalCardPickerBinding((RelativeLayout) rootView, codeEdt,
          relativeLayout, seriesEdt, typeTv);
    }
    // Building the message after the labeled block gives all three lookups one shared error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
