/*
 * Binds a card layout holding nine child views, including a RecyclerView and a Guideline, to
 * public fields. Inflation passes the new root to bind. bind searches the children by id in the
 * order the fields are listed and aborts with a NullPointerException naming the first id that is
 * absent. Success requires every child to be present and the root to be a CardView. The root is
 * then kept both as rootView and as root.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelCalendarListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView createDateTv;

  @NonNull
  public final ObrinixTextView endDateTv;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final ImageView menuImg;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObrinixTextView reminderBodyTv;

  @NonNull
  public final ObrinixTextView reminderCountTv;

  @NonNull
  public final ObrinixTextView reminderTitleTv;

  @NonNull
  public final ObrinixTextView reminderTypeTv;

  /**
   * Not found by id: bind assigns the cast root, so it is the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView root;

  private ModelCalendarListBinding(@NonNull CardView rootView,
      @NonNull ObrinixTextView createDateTv, @NonNull ObrinixTextView endDateTv,
      @NonNull Guideline guideline28, @NonNull ImageView menuImg,
      @NonNull RecyclerView recyclerView, @NonNull ObrinixTextView reminderBodyTv,
      @NonNull ObrinixTextView reminderCountTv, @NonNull ObrinixTextView reminderTitleTv,
      @NonNull ObrinixTextView reminderTypeTv, @NonNull CardView root) {
    this.rootView = rootView;
    this.createDateTv = createDateTv;
    this.endDateTv = endDateTv;
    this.guideline28 = guideline28;
    this.menuImg = menuImg;
    this.recyclerView = recyclerView;
    this.reminderBodyTv = reminderBodyTv;
    this.reminderCountTv = reminderCountTv;
    this.reminderTitleTv = reminderTitleTv;
    this.reminderTypeTv = reminderTypeTv;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent. Attaching is handled
    // just after and requires a non-null parent.
    View root = inflater.inflate(R.layout.model_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCalendarListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Nine lookups run in turn. With a tree lacking only reminderCountTv, the first six succeed,
    // id becomes R.id.reminderCountTv, and the last two are skipped.
    missingId: {
      id = R.id.createDateTv;
      ObrinixTextView createDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      ObrinixTextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reminderBodyTv;
      ObrinixTextView reminderBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderBodyTv == null) {
        break missingId;
      }

      id = R.id.reminderCountTv;
      ObrinixTextView reminderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCountTv == null) {
        break missingId;
      }

      id = R.id.reminderTitleTv;
      ObrinixTextView reminderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleTv == null) {
        break missingId;
      }

      id = R.id.reminderTypeTv;
      ObrinixTextView reminderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeTv == null) {
        break missingId;
      }

      // Cast after the lookups. A root that is not a CardView throws ClassCastException here, not
      // the missing-view error.
      CardView root = (CardView) rootView;

      return new ModelCalendarListBinding((CardView) rootView, createDateTv, endDateTv, guideline28,
          menuImg, recyclerView, reminderBodyTv, reminderCountTv, reminderTitleTv, reminderTypeTv,
          root);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
