/*
 * Binds the fragment_base_attachment_module layout, a ConstraintLayout root with a floating action
 * button and a file list. Callers inflate through either overload or pass an inflated view to
 * bind, which resolves the button and then the list and throws a NullPointerException naming the
 * first id it cannot find. A returned binding therefore holds two non-null child references plus
 * the root.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;

public final class FragmentBaseAttachmentModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton attachmentView;

  @NonNull
  public final RecyclerView fileRv;

  private FragmentBaseAttachmentModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton attachmentView, @NonNull RecyclerView fileRv) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.fileRv = fileRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseAttachmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseAttachmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false, so the
    // ConstraintLayout root is returned and attached separately when requested.
    View root = inflater.inflate(R.layout.fragment_base_attachment_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseAttachmentModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means that after a break id names the missing view: the button
    // id if both are absent, the list id if only the list is.
    missingId: {
      id = R.id.attachmentView;
      FloatingActionButton attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.fileRv;
      RecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after both lookups succeed, and a root of another type
      // throws ClassCastException.
      return new FragmentBaseAttachmentModuleBinding((ConstraintLayout) rootView, attachmentView,
          fileRv);
    }
    // getResourceName gives the readable resource name, in package:type/entry form, that is used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
