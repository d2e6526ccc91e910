/*
 * Wraps the model_unit_history layout, exposing thirteen views: four images, five texts, a
 * FrameLayout, two guidelines and the root again under the name root. bind resolves them in field
 * order, taking the root by cast part-way through the sequence, and throws naming the first id it
 * cannot find; inflate builds the tree and delegates to bind. Because getRoot and root return the
 * same ConstraintLayout, code using either name acts on the same view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUnitHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteLastCycleBtn;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final ImageView editLastCycleBtn;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final ObrinixTextView fromDateTv;

  @NonNull
  public final Guideline guideline8;

  /**
   * Guideline is a ConstraintLayout helper view used for positioning; holding it lets callers move
   * it at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView5;

  /**
   * Same object as rootView, exposed publicly; it is assigned by cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView obrinixTextView2;

  @NonNull
  public final ObrinixTextView obrinixTextView3;

  /**
   * Typed as ImageView, so the layout must place an ImageView or a subclass under R.id.textView7,
   * or binding throws ClassCastException.
   */
  @NonNull
  public final ImageView textView7;

  @NonNull
  public final ObrinixTextView toDateTv;

  private ModelUnitHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteLastCycleBtn, @NonNull ObrinixTextView descriptionTv,
      @NonNull ImageView editLastCycleBtn, @NonNull FrameLayout frameLayout8,
      @NonNull ObrinixTextView fromDateTv, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView imageView5, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView obrinixTextView2, @NonNull ObrinixTextView obrinixTextView3,
      @NonNull ImageView textView7, @NonNull ObrinixTextView toDateTv) {
    this.rootView = rootView;
    this.deleteLastCycleBtn = deleteLastCycleBtn;
    this.descriptionTv = descriptionTv;
    this.editLastCycleBtn = editLastCycleBtn;
    this.frameLayout8 = frameLayout8;
    this.fromDateTv = fromDateTv;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView5 = imageView5;
    this.root = root;
    this.obrinixTextView2 = obrinixTextView2;
    this.obrinixTextView3 = obrinixTextView3;
    this.textView7 = textView7;
    this.toDateTv = toDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true the holder is returned; the view is added to the parent after
    // inflation and before binding.
    View root = inflater.inflate(R.layout.model_unit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitHistoryBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing view's id.
    int id;
    missingId: {
      // This is the first lookup. With a root that is not a ViewGroup, every lookup returns null,
      // so this one decides the message and names deleteLastCycleBtn.
      id = R.id.deleteLastCycleBtn;
      ImageView deleteLastCycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteLastCycleBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.editLastCycleBtn;
      ImageView editLastCycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (editLastCycleBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = R.id.fromDateTv;
      ObrinixTextView fromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // This cast sits between the imageView5 and obrinixTextView2 lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only if the first eight views were found; a
      // miss before that reports the missing id instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.obrinixTextView2;
      ObrinixTextView obrinixTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (obrinixTextView2 == null) {
        break missingId;
      }

      id = R.id.obrinixTextView3;
      ObrinixTextView obrinixTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (obrinixTextView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      ImageView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toDateTv;
      ObrinixTextView toDateTv = ViewBindings.findChildViewById(rootView, id);
      if (toDateTv == null) {
        break missingId;
      }

      // rootView is cast again here; the result matches the local root, so the fields rootView and
      // root hold one reference.
      return new ModelUnitHistoryBinding((ConstraintLayout) rootView, deleteLastCycleBtn,
          descriptionTv, editLastCycleBtn, frameLayout8, fromDateTv, guideline8, guideline9,
          imageView5, root, obrinixTextView2, obrinixTextView3, textView7, toDateTv);
    }
    // id was last set from R.id just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
