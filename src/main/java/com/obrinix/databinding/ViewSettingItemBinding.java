/*
 * Wraps the view_setting_item layout in a holder with typed fields for its views. The inflate
 * overloads inflate the layout and pass it to bind. bind finds the progress bar, body text, menu
 * image and title text by id and stores them, together with the root, in final fields. The root
 * appears twice, as rootView behind getRoot and as the public field root, and both hold the same
 * ConstraintLayout.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind casts the passed view once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView settingItemBodyTv;

  @NonNull
  public final ImageView settingItemMenuImg;

  @NonNull
  public final ObrinixTextView settingItemTitleTv;

  private ViewSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView settingItemBodyTv, @NonNull ImageView settingItemMenuImg,
      @NonNull ObrinixTextView settingItemTitleTv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.root = root;
    this.settingItemBodyTv = settingItemBodyTv;
    this.settingItemMenuImg = settingItemMenuImg;
    this.settingItemTitleTv = settingItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent afterwards only if asked, so bind
   * receives the layout's root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no lookup for root because it is the passed view itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, after progressBar was already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.settingItemBodyTv;
      ObrinixTextView settingItemBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (settingItemBodyTv == null) {
        break missingId;
      }

      id = R.id.settingItemMenuImg;
      ImageView settingItemMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (settingItemMenuImg == null) {
        break missingId;
      }

      id = R.id.settingItemTitleTv;
      ObrinixTextView settingItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTitleTv == null) {
        break missingId;
      }

      return new ViewSettingItemBinding((ConstraintLayout) rootView, progressBar, root,
          settingItemBodyTv, settingItemMenuImg, settingItemTitleTv);
    }
    // Reached only through a break; id then holds the first missing child in lookup order, e.g.
    // R.id.settingItemMenuImg when the body text exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
