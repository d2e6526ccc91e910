/*
 * Binds socialview_layout_hashtag, a LinearLayout root holding two ObrinixTextViews, the hashtag
 * and its count. inflate creates the views and hands the root to bind. bind looks up both children
 * by id, the hashtag first, and throws an exception with the missing id's name if either is
 * absent.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class SocialviewLayoutHashtagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView socialviewHashtag;

  @NonNull
  public final ObrinixTextView socialviewHashtagCount;

  private SocialviewLayoutHashtagBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView socialviewHashtag,
      @NonNull ObrinixTextView socialviewHashtagCount) {
    this.rootView = rootView;
    this.socialviewHashtag = socialviewHashtag;
    this.socialviewHashtagCount = socialviewHashtagCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialviewLayoutHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialviewLayoutHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params without attaching;
    // attaching, when requested, is done by addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.socialview_layout_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialviewLayoutHashtagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The hashtag is searched before the count; if both are missing, id is R.id.socialview_hashtag
    // at the break, so only that id appears in the message.
    missingId: {
      id = R.id.socialview_hashtag;
      ObrinixTextView socialviewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (socialviewHashtag == null) {
        break missingId;
      }

      id = R.id.socialview_hashtag_count;
      ObrinixTextView socialviewHashtagCount = ViewBindings.findChildViewById(rootView, id);
      if (socialviewHashtagCount == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a root of another
      // type fails with ClassCastException, not with the missing-view message.
      return new SocialviewLayoutHashtagBinding((LinearLayout) rootView, socialviewHashtag,
          socialviewHashtagCount);
    }
    // id still holds the value from the lookup that returned null, and getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
