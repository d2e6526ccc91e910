/*
 * Wraps the model_report_template layout, a LinearLayout root. Its children include header, footer
 * and menu images, a header ConstraintLayout, title and active text views, two FrameLayouts and a
 * CircleImageView from the de.hdodenhof library. The inflate overloads inflate the layout and call
 * bind. bind locates nine children by ID, stops at the first one missing, and passes them with the
 * cast root to the private constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelReportTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView activeTv;

  @NonNull
  public final ImageView footerCoverImg;

  @NonNull
  public final CircleImageView footerImg;

  @NonNull
  public final FrameLayout frameLayout25;

  @NonNull
  public final FrameLayout frameLayout26;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelReportTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView activeTv, @NonNull ImageView footerCoverImg,
      @NonNull CircleImageView footerImg, @NonNull FrameLayout frameLayout25,
      @NonNull FrameLayout frameLayout26, @NonNull ImageView headerImg,
      @NonNull ConstraintLayout headerSection, @NonNull ImageView menuImg,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.activeTv = activeTv;
    this.footerCoverImg = footerCoverImg;
    this.footerImg = footerImg;
    this.frameLayout25 = frameLayout25;
    this.frameLayout26 = frameLayout26;
    this.headerImg = headerImg;
    this.headerSection = headerSection;
    this.menuImg = menuImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelReportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the parent only shapes layout params. addView attaches when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.model_report_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReportTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so after a break it holds the first ID not found, in the
    // order activeTv through titleTv.
    missingId: {
      id = R.id.activeTv;
      ObrinixTextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.footerCoverImg;
      ImageView footerCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (footerCoverImg == null) {
        break missingId;
      }

      id = R.id.footerImg;
      // Typed as CircleImageView, so a view with this ID of another type causes ClassCastException
      // on assignment, not the missing-view message.
      CircleImageView footerImg = ViewBindings.findChildViewById(rootView, id);
      if (footerImg == null) {
        break missingId;
      }

      id = R.id.frameLayout25;
      FrameLayout frameLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout25 == null) {
        break missingId;
      }

      id = R.id.frameLayout26;
      FrameLayout frameLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout26 == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      // Last lookup; all eight before it must already have succeeded.
      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ModelReportTemplateBinding((LinearLayout) rootView, activeTv, footerCoverImg,
          footerImg, frameLayout25, frameLayout26, headerImg, headerSection, menuImg, titleTv);
    }
    // Reached only via break. For example, a layout without headerSection throws naming that ID
    // after six earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
