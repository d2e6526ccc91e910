/*
 * Binds the view_plaque_motor layout, rooted in a CardView, to seven child views: top and bottom
 * word texts, a plain text view, three layouts and a guideline. The inflate overloads and bind
 * share one path. inflate builds the layout and may attach it, then bind looks up all seven
 * children by id and either builds the binding or throws, naming the first id not found. Several
 * id constants, such as plaqueBackground and textView, are the same R.id fields ViewPlaqueBinding
 * reads, but here they are resolved inside this layout.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ViewPlaqueMotorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottomWordTv;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout plaqueBackground;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView topWordTv;

  /**
   * Private and called only from bind once every lookup has succeeded.
   */
  private ViewPlaqueMotorBinding(@NonNull CardView rootView, @NonNull TextView bottomWordTv,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Guideline guideline35,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout plaqueBackground,
      @NonNull TextView textView, @NonNull TextView topWordTv) {
    this.rootView = rootView;
    this.bottomWordTv = bottomWordTv;
    this.constraintLayout4 = constraintLayout4;
    this.guideline35 = guideline35;
    this.linearLayout2 = linearLayout2;
    this.plaqueBackground = plaqueBackground;
    this.textView = textView;
    this.topWordTv = topWordTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaqueMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root's layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaqueMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plaque_motor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaqueMotorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomWordTv;
      // The first lookup; if bottomWordTv is missing the later ones never run.
      TextView bottomWordTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomWordTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.plaqueBackground;
      ConstraintLayout plaqueBackground = ViewBindings.findChildViewById(rootView, id);
      if (plaqueBackground == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topWordTv;
      TextView topWordTv = ViewBindings.findChildViewById(rootView, id);
      if (topWordTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of view_plaque_motor is not a CardView.
      return new ViewPlaqueMotorBinding((CardView) rootView, bottomWordTv, constraintLayout4,
          guideline35, linearLayout2, plaqueBackground, textView, topWordTv);
    }
    // For example, with only topWordTv missing, the six earlier lookups succeed and the message
    // names the topWordTv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
