/*
 * Declares the base binding type for the resident receipt-entry layout. It holds one final
 * reference per view the layout identifies, including nested bindings for the back-bar and
 * paste-suggestion includes. It also offers static entry points that inflate or attach to that
 * layout. The constructor only stores what a subclass passes in after locating the views. No data
 * variables are declared, so nothing here observes a model. Callers either inflate, which creates
 * the views and the binding together, or bind to a view already inflated from this layout.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public abstract class ActivitySaveReceiptResidentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout accessView;
    @NonNull
    public final com.obrinix.components.CustomEditText amountEdt;
    @NonNull
    public final com.obrinix.components.CustomEditText amountLandlordEdt;
    @NonNull
    public final com.obrinix.components.CustomEditText amountTenantEdt;
    /**
     * Holds the binding of the included back layout, not a plain view; the include's own views are
     * reached through it.
     */
    @NonNull
    public final com.obrinix.databinding.BackBinding back;
    @NonNull
    public final android.widget.RadioButton bothRb;
    @NonNull
    public final android.widget.LinearLayout componentsView;
    @NonNull
    public final com.obrinix.components.CustomDatePicker datePickerDP;
    @NonNull
    public final com.obrinix.components.CustomEditText descriptionEdt;
    @NonNull
    public final android.widget.FrameLayout imagePickerFrame;
    @NonNull
    public final android.widget.RadioButton landLordRb;
    /**
     * Likewise wraps the included paste-suggestion layout in its own binding.
     */
    @NonNull
    public final com.obrinix.databinding.LayoutSuggestionPasteBinding pasteGo;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveBtn;
    @NonNull
    public final android.widget.RadioButton tenantRb;
    @NonNull
    public final com.obrinix.components.ObrinixTextView titleTv;
    @NonNull
    public final com.obrinix.components.CustomSpinner unitNoSp;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. It goes to
     * ViewDataBinding before any view field is assigned.
     */
    protected ActivitySaveReceiptResidentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout accessView
        , com.obrinix.components.CustomEditText amountEdt
        , com.obrinix.components.CustomEditText amountLandlordEdt
        , com.obrinix.components.CustomEditText amountTenantEdt
        , com.obrinix.databinding.BackBinding back
        , android.widget.RadioButton bothRb
        , android.widget.LinearLayout componentsView
        , com.obrinix.components.CustomDatePicker datePickerDP
        , com.obrinix.components.CustomEditText descriptionEdt
        , android.widget.FrameLayout imagePickerFrame
        , android.widget.RadioButton landLordRb
        , com.obrinix.databinding.LayoutSuggestionPasteBinding pasteGo
        , android.widget.RadioGroup radioGroup
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.button.MaterialButton saveBtn
        , android.widget.RadioButton tenantRb
        , com.obrinix.components.ObrinixTextView titleTv
        , com.obrinix.components.CustomSpinner unitNoSp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessView = accessView;
        this.amountEdt = amountEdt;
        this.amountLandlordEdt = amountLandlordEdt;
        this.amountTenantEdt = amountTenantEdt;
        this.back = back;
        this.bothRb = bothRb;
        this.componentsView = componentsView;
        this.datePickerDP = datePickerDP;
        this.descriptionEdt = descriptionEdt;
        this.imagePickerFrame = imagePickerFrame;
        this.landLordRb = landLordRb;
        this.pasteGo = pasteGo;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.saveBtn = saveBtn;
        this.tenantRb = tenantRb;
        this.titleTv = titleTv;
        this.unitNoSp = unitNoSp;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil. When attachToRoot is true,
     * the inflated views are added to root.
     */
    public static ActivitySaveReceiptResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveReceiptResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates R.layout.activity_save_receipt_resident and returns its
        // binding, which is cast to this type.
        return (ActivitySaveReceiptResidentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_receipt_resident, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root view itself.
     */
    public static ActivitySaveReceiptResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveReceiptResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivitySaveReceiptResidentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_receipt_resident, null, false, _bindingComponent);
    }

    /**
     * Attaches a binding to views already inflated from this layout without inflating them again.
     */
    public static ActivitySaveReceiptResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveReceiptResidentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passes the layout id so the library can pick the binding type that matches this layout.
        return (ActivitySaveReceiptResidentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_save_receipt_resident);
    }
}
