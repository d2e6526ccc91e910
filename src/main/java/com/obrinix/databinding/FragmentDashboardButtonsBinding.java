/*
 * Inflates the fragment_dashboard_buttons layout and binds four LinearLayout sections, two badge
 * cards with their text views, a FrameLayout and two constraint Guidelines as public fields. bind
 * resolves eleven children by id in order and throws a NullPointerException naming the first one
 * that is missing. It then stores the root twice: privately as rootView for getRoot and publicly
 * as root. Callers therefore always get a binding whose views all belong to one inflated tree.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentDashboardButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apartmentContactsView;

  @NonNull
  public final LinearLayout apartmentDocumentView;

  @NonNull
  public final ObrinixTextView badgeConversationTv;

  @NonNull
  public final CardView badgeConversationView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final LinearLayout commonManagementView;

  @NonNull
  public final LinearLayout conversationView;

  @NonNull
  public final FrameLayout frameLayout24;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  /**
   * Same object as rootView, but exposed publicly; it is not looked up by id, so no missing-view
   * check applies to it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Receives the root twice, once as rootView and once as root; bind passes the same cast view for
   * both.
   */
  private FragmentDashboardButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apartmentContactsView, @NonNull LinearLayout apartmentDocumentView,
      @NonNull ObrinixTextView badgeConversationTv, @NonNull CardView badgeConversationView,
      @NonNull ObrinixTextView badgeTv, @NonNull CardView badgeView,
      @NonNull LinearLayout commonManagementView, @NonNull LinearLayout conversationView,
      @NonNull FrameLayout frameLayout24, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.apartmentContactsView = apartmentContactsView;
    this.apartmentDocumentView = apartmentDocumentView;
    this.badgeConversationTv = badgeConversationTv;
    this.badgeConversationView = badgeConversationView;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.commonManagementView = commonManagementView;
    this.conversationView = conversationView;
    this.frameLayout24 = frameLayout24;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root and bind can search beneath it.
    View root = inflater.inflate(R.layout.fragment_dashboard_buttons, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches beneath rootView, and id is set first so that after any break it
      // identifies the missing view; with everything but guideline39 present, the message ends in
      // the resource name for guideline39.
      id = R.id.apartmentContactsView;
      LinearLayout apartmentContactsView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentContactsView == null) {
        break missingId;
      }

      id = R.id.apartmentDocumentView;
      LinearLayout apartmentDocumentView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentDocumentView == null) {
        break missingId;
      }

      id = R.id.badgeConversationTv;
      ObrinixTextView badgeConversationTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeConversationTv == null) {
        break missingId;
      }

      id = R.id.badgeConversationView;
      CardView badgeConversationView = ViewBindings.findChildViewById(rootView, id);
      if (badgeConversationView == null) {
        break missingId;
      }

      id = R.id.badgeTv;
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.commonManagementView;
      LinearLayout commonManagementView = ViewBindings.findChildViewById(rootView, id);
      if (commonManagementView == null) {
        break missingId;
      }

      id = R.id.conversationView;
      LinearLayout conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.frameLayout24;
      FrameLayout frameLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout24 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      // Guidelines are required too: a layout without guideline38 fails here even if the other
      // views are intact.
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      // The root comes from casting rootView rather than from an id lookup, so it cannot trigger
      // the missing-view error; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentDashboardButtonsBinding((LinearLayout) rootView, apartmentContactsView,
          apartmentDocumentView, badgeConversationTv, badgeConversationView, badgeTv, badgeView,
          commonManagementView, conversationView, frameLayout24, guideline38, guideline39, root);
    }
    // Reached only through a break; turns id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
