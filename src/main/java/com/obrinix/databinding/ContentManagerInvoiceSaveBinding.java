/*
 * Connects the content_manager_invoice_save layout to typed references for the scroll container at
 * its root and ten named child views. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves each id in a
 * fixed sequence and builds the object only after every lookup has succeeded, so a returned
 * instance never holds a null child reference. The pasteModule child is exposed through its own
 * binding class rather than as a plain view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public final class ContentManagerInvoiceSaveBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as NestedScrollView; the
   * cast to that type happens at the end of bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout accessView;

  @NonNull
  public final CustomEditText amountEdt;

  @NonNull
  public final ObrinixTextView cashTv;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final CustomDatePicker datePickerDP;

  @NonNull
  public final CustomEditText descriptionEdt;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final CustomSpinner invoiceTypeSp;

  /**
   * Holds a nested binding built from the view found under R.id.pasteModule, so that included
   * layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutSuggestionPasteBinding pasteModule;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found in the layout.
   */
  private ContentManagerInvoiceSaveBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout accessView, @NonNull CustomEditText amountEdt,
      @NonNull ObrinixTextView cashTv, @NonNull LinearLayout componentsView,
      @NonNull CustomDatePicker datePickerDP, @NonNull CustomEditText descriptionEdt,
      @NonNull FrameLayout imagePickerFrame, @NonNull CustomSpinner invoiceTypeSp,
      @NonNull LayoutSuggestionPasteBinding pasteModule, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accessView = accessView;
    this.amountEdt = amountEdt;
    this.cashTv = cashTv;
    this.componentsView = componentsView;
    this.datePickerDP = datePickerDP;
    this.descriptionEdt = descriptionEdt;
    this.imagePickerFrame = imagePickerFrame;
    this.invoiceTypeSp = invoiceTypeSp;
    this.pasteModule = pasteModule;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentManagerInvoiceSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, and attachToParent
    // must stay false because there is no container to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentManagerInvoiceSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachToRoot is always false so inflate returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_manager_invoice_save, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentManagerInvoiceSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so breaking out of this block leaves id
    // holding the first id that was not found, and all later lookups are skipped.
    missingId: {
      id = R.id.accessView;
      FrameLayout accessView = ViewBindings.findChildViewById(rootView, id);
      if (accessView == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      CustomEditText amountEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.cashTv;
      ObrinixTextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.componentsView;
      LinearLayout componentsView = ViewBindings.findChildViewById(rootView, id);
      if (componentsView == null) {
        break missingId;
      }

      id = R.id.datePickerDP;
      CustomDatePicker datePickerDP = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDP == null) {
        break missingId;
      }

      id = R.id.descriptionEdt;
      CustomEditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.imagePickerFrame;
      FrameLayout imagePickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerFrame == null) {
        break missingId;
      }

      id = R.id.invoiceTypeSp;
      CustomSpinner invoiceTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeSp == null) {
        break missingId;
      }

      id = R.id.pasteModule;
      View pasteModule = ViewBindings.findChildViewById(rootView, id);
      if (pasteModule == null) {
        break missingId;
      }
      // Runs only after the pasteModule view was found, so the nested bind always receives a
      // non-null view.
      LayoutSuggestionPasteBinding binding_pasteModule = LayoutSuggestionPasteBinding.bind(pasteModule);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the root is of another type, and
      // it is reached only after all ten lookups have succeeded.
      return new ContentManagerInvoiceSaveBinding((NestedScrollView) rootView, accessView,
          amountEdt, cashTv, componentsView, datePickerDP, descriptionEdt, imagePickerFrame,
          invoiceTypeSp, binding_pasteModule, recyclerView);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, so a missing
    // amount field yields a message ending in id/amountEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
