/*
 * Declares typed handles for the views of the resident dashboard screen, plus static factories
 * that inflate activity_resident_dashboard or bind to a tree already inflated from it. Each
 * factory passes that layout id to ViewDataBinding, which creates the concrete binding for the
 * layout. That binding assigns the final fields once in its constructor, and callers then read the
 * views straight from the binding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obrinix.R;
import com.obrinix.components.PayView;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds view references only; binding logic such as dirty flags and executeBindings belongs in a
 * concrete subclass.
 */
public abstract class ActivityResidentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final ObrinixTextView apartmentNameTv;
    @NonNull
    public final AppBarLayout appProductListAppbar;
    /**
     * The back header is an included layout and is exposed through its own binding.
     */
    @NonNull
    public final BackBinding back;
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final PayView payView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only subclasses call this; _localFieldCount sizes the observable slots in ViewDataBinding,
     * and each view is stored once so the fields stay final.
     */
    protected ActivityResidentDashboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ObrinixTextView apartmentNameTv, AppBarLayout appProductListAppbar,
        BackBinding back, CircleImageView circleImageView, FrameLayout frameLayout,
        LinearLayout linearLayout, NestedScrollView nestedScrollView, PayView payView,
        ProgressBar progressBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apartmentNameTv = apartmentNameTv;
        this.appProductListAppbar = appProductListAppbar;
        this.back = back;
        this.circleImageView = circleImageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.payView = payView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityResidentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true the tree is added to root; the
        // layout id selects the binding class returned.
        return ViewDataBinding.<ActivityResidentDashboardBinding>inflateInternal(inflater, R.layout.activity_resident_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResidentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the inflated tree detached until the caller adds it.
        return ViewDataBinding.<ActivityResidentDashboardBinding>inflateInternal(inflater, R.layout.activity_resident_dashboard, null, false, component);
    }
    public static ActivityResidentDashboardBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_resident_dashboard, because the layout id
        // decides which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResidentDashboardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id maps to a subclass of this type.
        return (ActivityResidentDashboardBinding)bind(component, view, R.layout.activity_resident_dashboard);
    }
}
