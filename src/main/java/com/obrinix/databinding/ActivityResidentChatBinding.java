/*
 * Declares typed handles for the views of the resident chat screen, plus static entry points that
 * inflate activity_resident_chat or attach to a tree already inflated from it. Every entry point
 * goes through ViewDataBinding with that layout id, and the concrete binding it creates,
 * ActivityResidentChatBindingImpl, fills the final fields once in its constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityResidentChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionBtn;
    /**
     * The back header is an included layout, so it is exposed as its own binding rather than a
     * plain view.
     */
    @NonNull
    public final BackBinding back;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ConstraintLayout constraintLayout12;
    @NonNull
    public final LinearLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout editView;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ConstraintLayout footerView;
    @NonNull
    public final ObrinixEditText messageEdt;
    @NonNull
    public final ObrinixTextView oldMessageTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FloatingActionButton sendBtn;
    /**
     * Only subclasses call this; _localFieldCount sizes the observable slots in ViewDataBinding,
     * and each view is assigned exactly once so the fields can stay final.
     */
    protected ActivityResidentChatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView actionBtn, BackBinding back, ImageView closeBtn,
        ConstraintLayout constraintLayout12, LinearLayout constraintLayout3,
        ConstraintLayout editView, EmptyView emptyView, ConstraintLayout footerView,
        ObrinixEditText messageEdt, ObrinixTextView oldMessageTv, RecyclerView recyclerView,
        FloatingActionButton sendBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.back = back;
        this.closeBtn = closeBtn;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout3 = constraintLayout3;
        this.editView = editView;
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.messageEdt = messageEdt;
        this.oldMessageTv = oldMessageTv;
        this.recyclerView = recyclerView;
        this.sendBtn = sendBtn;
    }
    @NonNull
    public static ActivityResidentChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component set through DataBindingUtil, so callers need only the
        // inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true the new tree is added to root, and
        // root also supplies layout params.
        return ViewDataBinding.<ActivityResidentChatBinding>inflateInternal(inflater, R.layout.activity_resident_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResidentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the views get layout params only when the caller adds them
        // somewhere.
        return ViewDataBinding.<ActivityResidentChatBinding>inflateInternal(inflater, R.layout.activity_resident_chat, null, false, component);
    }
    public static ActivityResidentChatBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_resident_chat, because the layout id
        // decides which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResidentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because this layout id selects a subclass of this type.
        return (ActivityResidentChatBinding)bind(component, view, R.layout.activity_resident_chat);
    }
}
