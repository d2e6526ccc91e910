/*
 * Holds the RelativeLayout root of a layout and its single required TextView, tvDirName. inflate
 * builds the tree and passes it to bind, which checks that one child and either returns an
 * instance or throws naming the missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class UnicornItemLayoutDirectoryStackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDirName;

  private UnicornItemLayoutDirectoryStackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnicornItemLayoutDirectoryStackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnicornItemLayoutDirectoryStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps bind working on the inflated root, not on
    // parent; a true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.unicorn_item_layout_directory_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnicornItemLayoutDirectoryStackBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a break here always means tv_dir_name was missing, so the
    // message names that id.
    missingId: {
      id = R.id.tv_dir_name;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new UnicornItemLayoutDirectoryStackBinding((RelativeLayout) rootView, tvDirName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
