/*
 * Declares the typed view holder for the activity_common_management_save layout, in the same shape
 * as the dashboard binding. The layout's views are public final fields, the included back layout
 * is a nested BackBinding, and a CustomViewModel is held for a subclass to bind. Instances come
 * from the static inflate and bind methods, which pass this layout id to ViewDataBinding, and the
 * concrete subclass supplies setViewModel.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

import nl.joery.timerangepicker.TimeRangePicker;

public abstract class ActivityCommonManagementSaveBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout accessView;

    @NonNull
    public final CustomEditTextWithoutErrorLine amountEdt;

    /**
     * Nested binding for an included layout; the views inside it are reached through this object's
     * own fields.
     */
    @NonNull
    public final BackBinding back;

    @NonNull
    public final LinearLayout bedtimeLayout;

    @NonNull
    public final SwitchCompat billSwitch;

    @NonNull
    public final CardView billView;

    @NonNull
    public final CustomEditTextWithoutErrorLine bodyEdt;

    @NonNull
    public final CustomSpinner commonManagementSp;

    @NonNull
    public final MaterialButton datePickerBtn;

    @NonNull
    public final AmountTextView duration;

    @NonNull
    public final TextView durationHour;

    @NonNull
    public final TextView durationHourLabel;

    @NonNull
    public final TextView durationMinute;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A time range picker view from the nl.joery.timerangepicker library, exposed directly as a
     * field.
     */
    @NonNull
    public final TimeRangePicker picker;

    @NonNull
    public final MaterialButton saveBtn;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final ToolbarTitleComponent titleTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomSpinner unitNoSp;

    @NonNull
    public final LinearLayout wakeLayout;

    @Bindable
    protected CustomViewModel mViewModel;

    /**
     * The subclass looks the views up and passes them in; this constructor only stores them.
     * _localFieldCount is the number of observable slots the subclass tracks, handed straight to
     * ViewDataBinding.
     */
    protected ActivityCommonManagementSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  FrameLayout accessView, CustomEditTextWithoutErrorLine amountEdt, BackBinding back,
                                                  LinearLayout bedtimeLayout, SwitchCompat billSwitch, CardView billView,
                                                  CustomEditTextWithoutErrorLine bodyEdt, CustomSpinner commonManagementSp,
                                                  MaterialButton datePickerBtn, AmountTextView duration, TextView durationHour,
                                                  TextView durationHourLabel, TextView durationMinute, TextView endTime,
                                                  FrameLayout frameLayout, TimeRangePicker picker, MaterialButton saveBtn,
                                                  NestedScrollView scrollView, TextView startTime, LinearLayout timeLayout,
                                                  ToolbarTitleComponent titleTv, Toolbar toolbar, CustomSpinner unitNoSp,
                                                  LinearLayout wakeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessView = accessView;
        this.amountEdt = amountEdt;
        this.back = back;
        this.bedtimeLayout = bedtimeLayout;
        this.billSwitch = billSwitch;
        this.billView = billView;
        this.bodyEdt = bodyEdt;
        this.commonManagementSp = commonManagementSp;
        this.datePickerBtn = datePickerBtn;
        this.duration = duration;
        this.durationHour = durationHour;
        this.durationHourLabel = durationHourLabel;
        this.durationMinute = durationMinute;
        this.endTime = endTime;
        this.frameLayout = frameLayout;
        this.picker = picker;
        this.saveBtn = saveBtn;
        this.scrollView = scrollView;
        this.startTime = startTime;
        this.timeLayout = timeLayout;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.unitNoSp = unitNoSp;
        this.wakeLayout = wakeLayout;
    }

    /**
     * Abstract so the subclass for this layout decides which observables of the view model it
     * registers and how it schedules the rebind.
     */
    public abstract void setViewModel(@Nullable CustomViewModel viewModel);

    /**
     * Returns the field as last set, or null before any setViewModel call.
     */
    @Nullable
    public CustomViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root supplies layout params and, when attachToRoot is true, the
     * parent the layout is added to.
     */
    @NonNull
    public static ActivityCommonManagementSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonManagementSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonManagementSaveBinding>inflateInternal(inflater, R.layout.activity_common_management_save, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout params are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityCommonManagementSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonManagementSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonManagementSaveBinding>inflateInternal(inflater, R.layout.activity_common_management_save, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_common_management_save, using the default
     * component.
     */
    public static ActivityCommonManagementSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonManagementSaveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonManagementSaveBinding) bind(component, view, R.layout.activity_common_management_save);
    }
}
