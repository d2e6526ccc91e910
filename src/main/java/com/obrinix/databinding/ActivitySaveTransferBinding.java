/*
 * Declares the base binding type for the transfer-entry layout: final references to its views, the
 * bindable view model slot, and static inflate and bind entry points. A subclass supplies the
 * located views through the constructor and implements setViewModel. getViewModel returns whatever
 * mViewModel holds, which is null until a subclass stores a model there.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

public abstract class ActivitySaveTransferBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout accessView;
    @NonNull
    public final com.obrinix.components.CustomEditText amountEdt;
    /**
     * Holds the binding of the included back layout, not a plain view.
     */
    @NonNull
    public final com.obrinix.databinding.BackBinding back;
    @NonNull
    public final android.widget.LinearLayout componentsView;
    @NonNull
    public final com.obrinix.components.CustomDatePicker datePickerDP;
    @NonNull
    public final com.obrinix.components.CustomEditText descriptionEdt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView destinationRv;
    @NonNull
    public final android.widget.FrameLayout imagePickerFrame;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sourceRV;
    @NonNull
    public final com.obrinix.components.ToolbarTitleComponent titleTv;
    @Bindable
    protected com.obrinix.modelDAO.CustomViewModel mViewModel;
    protected ActivitySaveTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout accessView
        , com.obrinix.components.CustomEditText amountEdt
        , com.obrinix.databinding.BackBinding back
        , android.widget.LinearLayout componentsView
        , com.obrinix.components.CustomDatePicker datePickerDP
        , com.obrinix.components.CustomEditText descriptionEdt
        , androidx.recyclerview.widget.RecyclerView destinationRv
        , android.widget.FrameLayout imagePickerFrame
        , com.google.android.material.button.MaterialButton saveBtn
        , androidx.recyclerview.widget.RecyclerView sourceRV
        , com.obrinix.components.ToolbarTitleComponent titleTv
    ) {
        // _localFieldCount tells ViewDataBinding how many observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessView = accessView;
        this.amountEdt = amountEdt;
        this.back = back;
        this.componentsView = componentsView;
        this.datePickerDP = datePickerDP;
        this.descriptionEdt = descriptionEdt;
        this.destinationRv = destinationRv;
        this.imagePickerFrame = imagePickerFrame;
        this.saveBtn = saveBtn;
        this.sourceRV = sourceRV;
        this.titleTv = titleTv;
    }
    /**
     * Accepts null, so a caller may clear the model. How a model is stored and observed is left to
     * the subclass.
     */
    public abstract void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel viewModel);
    @Nullable
    public com.obrinix.modelDAO.CustomViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivitySaveTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. When attachToRoot is true, the inflated
        // views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates R.layout.activity_save_transfer and returns its binding, cast
        // to this type.
        return (ActivitySaveTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_transfer, root, attachToRoot, _bindingComponent);
    }

    public static ActivitySaveTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivitySaveTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_transfer, null, false, _bindingComponent);
    }

    public static ActivitySaveTransferBinding bind(@NonNull View view) {
        // Attaches a binding to views already inflated from this layout without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveTransferBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passes the layout id so the library can pick the binding type that matches this layout.
        return (ActivitySaveTransferBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_save_transfer);
    }
}
