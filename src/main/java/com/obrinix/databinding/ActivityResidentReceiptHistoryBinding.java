/*
 * Gives typed access to the receipt history layout's views, plus static ways to create that
 * access. Overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. Only those twins call the base class with
 * R.layout.activity_resident_receipt_history, and the library returns the binding. The protected
 * constructor only stores back, categoryRv, emptyView and receiptRv.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.EmptyView;

/**
 * Views of activity_resident_receipt_history: the month strip, the receipt list and its empty
 * state.
 */
public abstract class ActivityResidentReceiptHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView receiptRv;

  protected ActivityResidentReceiptHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, RecyclerView categoryRv, EmptyView emptyView,
      RecyclerView receiptRv) {
    // The two RecyclerView parameters share a type, so passing them in the wrong order compiles
    // and shows only as the wrong list.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.categoryRv = categoryRv;
    this.emptyView = emptyView;
    this.receiptRv = receiptRv;
  }

  @NonNull
  public static ActivityResidentReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used just for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResidentReceiptHistoryBinding>inflateInternal(inflater, R.layout.activity_resident_receipt_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResidentReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached, so the caller adds the root view somewhere.
    return ViewDataBinding.<ActivityResidentReceiptHistoryBinding>inflateInternal(inflater, R.layout.activity_resident_receipt_history, null, false, component);
  }

  public static ActivityResidentReceiptHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResidentReceiptHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base's ViewDataBinding result to this type.
    return (ActivityResidentReceiptHistoryBinding)bind(component, view, R.layout.activity_resident_receipt_history);
  }
}
