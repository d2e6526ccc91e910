/*
 * Holds the typed view references and the view-model slot for the save-unit-history layout, plus
 * static factories that build or attach the binding for R.layout.activity_save_unit_history. The
 * overloads without a component argument forward DataBindingUtil's default component. Every path
 * ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this
 * type. A concrete subclass supplies setViewModel and fills the fields through the protected
 * constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivitySaveUnitHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout accessView;
    @NonNull
    public final BackBinding back;
    @NonNull
    public final LinearLayout componentsView;
    @NonNull
    public final CustomDatePicker datePickerFromDP;
    @NonNull
    public final CustomDatePicker datePickerToDP;
    @NonNull
    public final CustomEditText descriptionEdt;
    @NonNull
    public final AppCompatCheckBox remindMeCb;
    @NonNull
    public final MaterialButton saveBtn;
    @NonNull
    public final ToolbarTitleComponent titleTv;
    /**
     * Backing field for getViewModel; it is written only from subclasses, through setViewModel.
     */
    @Bindable
    protected CustomViewModel mViewModel;

    /**
     * Views arrive by position and are stored as final fields. _localFieldCount goes to the
     * superclass as the number of observable registration slots the subclass uses. The two
     * CustomDatePicker parameters sit side by side, so their order alone decides which becomes the
     * from picker and which the to picker.
     */
    protected ActivitySaveUnitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout accessView, BackBinding back, LinearLayout componentsView
        , CustomDatePicker datePickerFromDP, CustomDatePicker datePickerToDP
        , CustomEditText descriptionEdt, AppCompatCheckBox remindMeCb
        , MaterialButton saveBtn, ToolbarTitleComponent titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessView = accessView;
        this.back = back;
        this.componentsView = componentsView;
        this.datePickerFromDP = datePickerFromDP;
        this.datePickerToDP = datePickerToDP;
        this.descriptionEdt = descriptionEdt;
        this.remindMeCb = remindMeCb;
        this.saveBtn = saveBtn;
        this.titleTv = titleTv;
    }
    public abstract void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel);
    @Nullable
    public com.obrinix.modelDAO.CustomViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySaveUnitHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySaveUnitHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySaveUnitHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_unit_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySaveUnitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySaveUnitHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySaveUnitHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_unit_history, null, false, component);
    }
    /**
     * Binds to a view that is already inflated; the cast to this type assumes that view came from
     * the activity_save_unit_history layout.
     */
    public static ActivitySaveUnitHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySaveUnitHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySaveUnitHistoryBinding)bind(component, view, R.layout.activity_save_unit_history);
    }
}
