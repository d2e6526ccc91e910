/*
 * Gives typed access to the views of the fragment_df_reminder_detail layout, whose root is a
 * CardView. inflate builds the tree and passes it to bind. bind looks up eight children by id in
 * turn, including a ConstraintLayout Guideline and a RecyclerView, and then casts the root. The
 * first absent id ends binding with a NullPointerException that names it. getRoot and the public
 * field root refer to the same CardView.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDfReminderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; the same object as root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView createDateTv;

  @NonNull
  public final ObrinixTextView endDateTv;

  @NonNull
  public final Guideline guideline28;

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

  @NonNull
  public final CardView root;

  /**
   * Private; bind calls it only after all eight lookups succeed and the root cast passes.
   */
  private FragmentDfReminderDetailBinding(@NonNull CardView rootView,
      @NonNull ObrinixTextView createDateTv, @NonNull ObrinixTextView endDateTv,
      @NonNull Guideline guideline28, @NonNull RecyclerView recyclerView,
      @NonNull ObrinixTextView reminderBodyTv, @NonNull ObrinixTextView reminderCountTv,
      @NonNull ObrinixTextView reminderTitleTv, @NonNull ObrinixTextView reminderTypeTv,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.createDateTv = createDateTv;
    this.endDateTv = endDateTv;
    this.guideline28 = guideline28;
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
  public static FragmentDfReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent, so it stays detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its LayoutParams type; with attachToRoot false, inflate returns the
    // card itself, which bind requires, and addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_df_reminder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfReminderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup first sets id, so a break out of this block leaves id naming the first child
    // that was not found.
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
      // A Guideline is a View, so it is found by id like any other child and must be present too.
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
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

      // The root is cast, not searched; the cast comes last here, so every missing child is
      // reported before a root that is not a CardView fails with ClassCastException.
      CardView root = (CardView) rootView;

      return new FragmentDfReminderDetailBinding((CardView) rootView, createDateTv, endDateTv,
          guideline28, recyclerView, reminderBodyTv, reminderCountTv, reminderTitleTv,
          reminderTypeTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if reminderCountTv is absent, five lookups pass, id is R.id.reminderCountTv, and
    // the message ends with package:id/reminderCountTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
