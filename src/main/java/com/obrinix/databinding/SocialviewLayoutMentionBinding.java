/*
 * Binds socialview_layout_mention, a LinearLayout root with an avatar image, a display-name text,
 * a progress indicator and a username text. Both inflate methods lead to bind. bind looks up these
 * four children by id in a fixed order and constructs the binding only when all of them exist. If
 * a child is missing, the exception names the first id that was not found, and the children after
 * it are not searched.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class SocialviewLayoutMentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialviewMentionAvatar;

  @NonNull
  public final TextView socialviewMentionDisplayname;

  @NonNull
  public final ProgressBar socialviewMentionLoading;

  @NonNull
  public final TextView socialviewMentionUsername;

  private SocialviewLayoutMentionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialviewMentionAvatar,
      @NonNull TextView socialviewMentionDisplayname,
      @NonNull ProgressBar socialviewMentionLoading,
      @NonNull TextView socialviewMentionUsername) {
    this.rootView = rootView;
    this.socialviewMentionAvatar = socialviewMentionAvatar;
    this.socialviewMentionDisplayname = socialviewMentionDisplayname;
    this.socialviewMentionLoading = socialviewMentionLoading;
    this.socialviewMentionUsername = socialviewMentionUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialviewLayoutMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialviewLayoutMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view joins parent through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.socialview_layout_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialviewLayoutMentionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run avatar, display name, loading indicator, username; if the avatar is found but
    // the display name is not, id is R.id.socialview_mention_displayname at the break, and the
    // last two ids are never searched.
    missingId: {
      id = R.id.socialview_mention_avatar;
      ImageView socialviewMentionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (socialviewMentionAvatar == null) {
        break missingId;
      }

      id = R.id.socialview_mention_displayname;
      TextView socialviewMentionDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (socialviewMentionDisplayname == null) {
        break missingId;
      }

      id = R.id.socialview_mention_loading;
      // A ProgressBar is required like the other children; a layout without it fails binding even
      // when the avatar and both text views are present.
      ProgressBar socialviewMentionLoading = ViewBindings.findChildViewById(rootView, id);
      if (socialviewMentionLoading == null) {
        break missingId;
      }

      id = R.id.socialview_mention_username;
      TextView socialviewMentionUsername = ViewBindings.findChildViewById(rootView, id);
      if (socialviewMentionUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException here.
      return new SocialviewLayoutMentionBinding((LinearLayout) rootView, socialviewMentionAvatar,
          socialviewMentionDisplayname, socialviewMentionLoading, socialviewMentionUsername);
    }
    // getResourceName converts the id left by the failed lookup into its full name, so the message
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
