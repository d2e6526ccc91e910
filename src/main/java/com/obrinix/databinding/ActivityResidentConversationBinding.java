/*
 * Declares typed handles for the views of the resident conversation screen, plus static factories
 * that inflate activity_resident_conversation or bind to a tree already inflated from it. All
 * factories go through ViewDataBinding with that layout id, and the concrete binding it builds
 * fills these final fields once in its constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityResidentConversationBinding extends ViewDataBinding {
    /**
     * The back header is an included layout and is exposed through its own binding.
     */
    @NonNull
    public final BackBinding back;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ObrinixTextView obrinixTextView;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final ExtendedFloatingActionButton startManagerChatBtn;
    /**
     * Each view is assigned once here; the shown subclass passes 0 as the local field count
     * because it observes nothing.
     */
    protected ActivityResidentConversationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BackBinding back, FrameLayout frameLayout,
        ObrinixTextView obrinixTextView, AppCompatSpinner spinner,
        ExtendedFloatingActionButton startManagerChatBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.frameLayout = frameLayout;
        this.obrinixTextView = obrinixTextView;
        this.spinner = spinner;
        this.startManagerChatBtn = startManagerChatBtn;
    }
    @NonNull
    public static ActivityResidentConversationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentConversationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines which binding class ViewDataBinding creates, so the typed call
        // returns this type.
        return ViewDataBinding.<ActivityResidentConversationBinding>inflateInternal(inflater, R.layout.activity_resident_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResidentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentConversationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the views detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityResidentConversationBinding>inflateInternal(inflater, R.layout.activity_resident_conversation, null, false, component);
    }
    public static ActivityResidentConversationBinding bind(@NonNull View view) {
        // The view has to come from activity_resident_conversation for the lookup to produce this
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResidentConversationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id maps to a subclass of this type.
        return (ActivityResidentConversationBinding)bind(component, view, R.layout.activity_resident_conversation);
    }
}
