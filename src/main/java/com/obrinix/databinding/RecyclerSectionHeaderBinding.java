/*
 * Binds recycler_section_header, whose whole layout is a single ObrinixTextView. With no children
 * to find, bind only rejects null and casts the root, and the public field refers to the root view
 * itself.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class RecyclerSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ObrinixTextView rootView;

  @NonNull
  public final ObrinixTextView listItemSectionText;

  private RecyclerSectionHeaderBinding(@NonNull ObrinixTextView rootView,
      @NonNull ObrinixTextView listItemSectionText) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
  }

  @Override
  @NonNull
  public ObrinixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSectionHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check throws a
    // NullPointerException labelled "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root, so there is no id search; a root of any other type fails this
    // cast with ClassCastException.
    ObrinixTextView listItemSectionText = (ObrinixTextView) rootView;

    return new RecyclerSectionHeaderBinding((ObrinixTextView) rootView, listItemSectionText);
  }
}
