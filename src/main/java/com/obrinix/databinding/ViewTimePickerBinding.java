/*
 * Wraps the view_time_picker layout, a CardView root holding guidelines, two RecyclerViews and two
 * text views, in final public fields. Both inflate overloads inflate the layout unattached, add it
 * to the parent only on request, and then call bind. bind resolves every child by id in a fixed
 * order before the private constructor runs. A lookup that returns null stops the chain, and bind
 * reports that child's resource name instead of returning a partly filled object.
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

public final class ViewTimePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled with the view given to bind, which must be a CardView or the final
   * cast fails.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Guideline fields are required like the rest: a layout without guideline15 makes bind throw
   * before hourRv is searched.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final RecyclerView hourRv;

  @NonNull
  public final RecyclerView minuteRv;

  @NonNull
  public final ObrinixTextView textView6;

  @NonNull
  public final ObrinixTextView timeTv;

  /**
   * Only bind calls this, and only with views it found, so every field is non-null.
   */
  private ViewTimePickerBinding(@NonNull CardView rootView, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull RecyclerView hourRv, @NonNull RecyclerView minuteRv,
      @NonNull ObrinixTextView textView6, @NonNull ObrinixTextView timeTv) {
    this.rootView = rootView;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.hourRv = hourRv;
    this.minuteRv = minuteRv;
    this.textView6 = textView6;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent, so the root gets no layout
   * params from one.
   */
  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * inflation.
   */
  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries guideline15 through timeTv in that order. For example, if minuteRv is missing, the six
   * earlier lookups succeed, id is left at R.id.minuteRv and the exception message names it.
   * textView6 and timeTv are never searched.
   */
  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.hourRv;
      RecyclerView hourRv = ViewBindings.findChildViewById(rootView, id);
      if (hourRv == null) {
        break missingId;
      }

      id = R.id.minuteRv;
      RecyclerView minuteRv = ViewBindings.findChildViewById(rootView, id);
      if (minuteRv == null) {
        break missingId;
      }

      id = R.id.textView6;
      ObrinixTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      ObrinixTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ViewTimePickerBinding((CardView) rootView, guideline15, guideline16, guideline17,
          guideline18, guideline19, hourRv, minuteRv, textView6, timeTv);
    }
    // Only a break reaches here; getResourceName resolves the id kept from the failed lookup into
    // a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
