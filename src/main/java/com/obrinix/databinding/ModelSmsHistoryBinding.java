/*
 * Binds one SMS-history row layout into a single holder. The inflate overloads build
 * R.layout.model_sms_history, and both of them, like any caller holding an already inflated root,
 * end in bind. bind looks up each required child by ID and stores the root and those children in
 * final fields. If the layout lacks any of the seven child IDs, bind fails at once with a
 * NullPointerException naming that ID, instead of the failure surfacing later when a field is
 * first used.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.bubbleView.BubbleLinearLayout;

public final class ModelSmsHistoryBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  /**
   * Same object as the private root view: bind takes it by cast, not by ID lookup, so the root is
   * exposed under a layout-level name.
   */
  @NonNull
  public final BubbleLinearLayout bubbleTextView;

  @NonNull
  public final ObrinixTextView receiverTv;

  @NonNull
  public final ObrinixTextView sendDateTv;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final ObrinixTextView statusTv;

  @NonNull
  public final ObrinixTextView subjectTypeNameTv;

  @NonNull
  public final ObrinixTextView textTv;

  @NonNull
  public final ObrinixTextView unitTv;

  private ModelSmsHistoryBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleTextView, @NonNull ObrinixTextView receiverTv,
      @NonNull ObrinixTextView sendDateTv, @NonNull ImageView statusImg,
      @NonNull ObrinixTextView statusTv, @NonNull ObrinixTextView subjectTypeNameTv,
      @NonNull ObrinixTextView textTv, @NonNull ObrinixTextView unitTv) {
    this.rootView = rootView;
    this.bubbleTextView = bubbleTextView;
    this.receiverTv = receiverTv;
    this.sendDateTv = sendDateTv;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.subjectTypeNameTv = subjectTypeNameTv;
    this.textTv = textTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes cannot be turned into layout params,
    // because there is no container to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build matching layout params. attach is always false because
    // inflating with attach true would return parent rather than the layout's own root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.model_sms_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSmsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a BubbleLinearLayout; no ID check
      // guards this step.
      BubbleLinearLayout bubbleTextView = (BubbleLinearLayout) rootView;

      // Each lookup stores its ID in id before searching, so a break leaves id pointing at the
      // missing view. If both statusImg and textTv are absent, the error names statusImg because
      // it is checked first.
      id = R.id.receiverTv;
      ObrinixTextView receiverTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
        break missingId;
      }

      id = R.id.sendDateTv;
      ObrinixTextView sendDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sendDateTv == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTv;
      ObrinixTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.subjectTypeNameTv;
      ObrinixTextView subjectTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTypeNameTv == null) {
        break missingId;
      }

      id = R.id.textTv;
      ObrinixTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      ObrinixTextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      return new ModelSmsHistoryBinding((BubbleLinearLayout) rootView, bubbleTextView, receiverTv,
          sendDateTv, statusImg, statusTv, subjectTypeNameTv, textTv, unitTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
