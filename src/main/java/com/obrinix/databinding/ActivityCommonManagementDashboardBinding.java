/*
 * Declares the typed view holder for the activity_common_management_dashboard layout. The layout's
 * views are exposed as final fields, and included layouts appear as their own nested binding
 * objects. Static inflate and bind methods turn a fresh inflation or an existing view tree into an
 * instance through ViewDataBinding, which yields a concrete subclass. That subclass implements
 * setViewModel and keeps mViewModel current.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.CustomTabLayout;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityCommonManagementDashboardBinding extends ViewDataBinding {

    /**
     * Nested binding for an included layout rather than a single view; the views inside that
     * include are reached through its own fields.
     */
    @NonNull
    public final BackBinding back;

    @NonNull
    public final RecyclerView calendarRv;

    @NonNull
    public final RecyclerView commonManagementRv;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView notificationView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ToolbarTitleComponent titleTv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Like back, toolbarModule and weekBarModule are nested bindings for included layouts, not
     * plain views.
     */
    @NonNull
    public final LayoutHomeToolbarBinding toolbarModule;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LayoutHomeWeekBarBinding weekBarModule;

    @Bindable
    protected CustomViewModel mViewModel;

    /**
     * Only stores view references the subclass has already looked up. _localFieldCount tells the
     * base class how many observable slots to track; the dashboard implementation passes 3.
     */
    protected ActivityCommonManagementDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       BackBinding back, RecyclerView calendarRv, RecyclerView commonManagementRv,
                                                       EmptyView emptyView, FloatingActionButton fab, ImageView notificationView,
                                                       ProgressBar progressBar, CustomTabLayout tabLayout,
                                                       ToolbarTitleComponent titleTv, Toolbar toolbar, LayoutHomeToolbarBinding toolbarModule,
                                                       ViewPager2 viewPager, LayoutHomeWeekBarBinding weekBarModule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.calendarRv = calendarRv;
        this.commonManagementRv = commonManagementRv;
        this.emptyView = emptyView;
        this.fab = fab;
        this.notificationView = notificationView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.toolbarModule = toolbarModule;
        this.viewPager = viewPager;
        this.weekBarModule = weekBarModule;
    }

    /**
     * The implementation registers the model for change callbacks, marks it dirty and requests a
     * rebind, not just stores it.
     */
    public abstract void setViewModel(@Nullable CustomViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null before any call.
     */
    @Nullable
    public CustomViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil; root supplies layout params
     * and, when attachToRoot is true, the parent the layout is added to.
     */
    @NonNull
    public static ActivityCommonManagementDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonManagementDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonManagementDashboardBinding>inflateInternal(inflater, R.layout.activity_common_management_dashboard, root, attachToRoot, component);
    }

    /**
     * For inflation with no parent: nothing is attached and the root's layout params are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityCommonManagementDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonManagementDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonManagementDashboardBinding>inflateInternal(inflater, R.layout.activity_common_management_dashboard, null, false, component);
    }

    /**
     * Binds a view tree already inflated from the dashboard layout, using the default component.
     */
    public static ActivityCommonManagementDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonManagementDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonManagementDashboardBinding) bind(component, view, R.layout.activity_common_management_dashboard);
    }
}
