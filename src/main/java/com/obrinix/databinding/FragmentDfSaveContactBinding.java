/*
 * Holds typed references to fifteen child views of the fragment_df_save_contact layout plus its
 * FrameLayout root. An instance comes either from inflate, which builds the view tree and then
 * hands it to bind, or from bind called on a tree that already exists. bind resolves every field
 * by id and either returns a fully populated binding or throws, so a returned instance never
 * carries a null view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;

public final class FragmentDfSaveContactBinding implements ViewBinding {
  /**
   * The same object as the public root field, kept private so it is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView cancelView;

  @NonNull
  public final RecyclerView displayTypeRv;

  @NonNull
  public final ObrinixTextView headerTitle;

  @NonNull
  public final FrameLayout infoView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final CustomEditTextWithoutErrorLine nameEdt;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ObrinixTextView nameTv2;

  @NonNull
  public final CustomEditTextWithoutErrorLine phoneNumberEdt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Set from the cast of the bound view, so it is always the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView saveView;

  @NonNull
  public final RecyclerView skillRv;

  @NonNull
  public final CustomSpinner skillSp;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every argument is
   * non-null; the arguments follow field order.
   */
  private FragmentDfSaveContactBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView cancelView, @NonNull RecyclerView displayTypeRv,
      @NonNull ObrinixTextView headerTitle, @NonNull FrameLayout infoView,
      @NonNull LinearLayout linearLayout3, @NonNull FrameLayout loadingView,
      @NonNull CustomEditTextWithoutErrorLine nameEdt, @NonNull ObrinixTextView nameTv,
      @NonNull ObrinixTextView nameTv2, @NonNull CustomEditTextWithoutErrorLine phoneNumberEdt,
      @NonNull ProgressBar progressBar, @NonNull ScaleRatingBar ratingBar,
      @NonNull FrameLayout root, @NonNull ObrinixTextView saveView,
      @NonNull RecyclerView skillRv, @NonNull CustomSpinner skillSp) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.displayTypeRv = displayTypeRv;
    this.headerTitle = headerTitle;
    this.infoView = infoView;
    this.linearLayout3 = linearLayout3;
    this.loadingView = loadingView;
    this.nameEdt = nameEdt;
    this.nameTv = nameTv;
    this.nameTv2 = nameTv2;
    this.phoneNumberEdt = phoneNumberEdt;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.root = root;
    this.saveView = saveView;
    this.skillRv = skillRv;
    this.skillSp = skillSp;
  }

  /**
   * Returns the top of the tree that bind received, which inflate creates itself, already typed as
   * FrameLayout because bind cast it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfSaveContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflater has no container to build the root's layout
    // params from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfSaveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A given parent only supplies layout params. Attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_df_save_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order. The first lookup that returns null breaks out of the labelled
   * block while id still holds that view's id, so only the first missing view is reported. For
   * example, if nameEdt is absent, the six lookups before it succeed, id is R.id.nameEdt, and the
   * exception names that resource.
   */
  @NonNull
  public static FragmentDfSaveContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelView;
      ObrinixTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.displayTypeRv;
      RecyclerView displayTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (displayTypeRv == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      ObrinixTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.infoView;
      FrameLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      CustomEditTextWithoutErrorLine nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nameTv2;
      ObrinixTextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdt;
      CustomEditTextWithoutErrorLine phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root needs no lookup, only this cast. It sits in field order, so it runs only after
      // the twelve lookups above succeed, and a root that is not a FrameLayout then fails with
      // ClassCastException rather than the missing-view exception.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.saveView;
      ObrinixTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.skillRv;
      RecyclerView skillRv = ViewBindings.findChildViewById(rootView, id);
      if (skillRv == null) {
        break missingId;
      }

      id = R.id.skillSp;
      CustomSpinner skillSp = ViewBindings.findChildViewById(rootView, id);
      if (skillSp == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts give the same object, so root and
      // getRoot() match.
      return new FragmentDfSaveContactBinding((FrameLayout) rootView, cancelView, displayTypeRv,
          headerTitle, infoView, linearLayout3, loadingView, nameEdt, nameTv, nameTv2,
          phoneNumberEdt, progressBar, ratingBar, root, saveView, skillRv, skillSp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
