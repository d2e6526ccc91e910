/*
 * Exposes the views of the activity_edit_unit layout as typed, final handles and holds one
 * bindable CustomViewModel variable. Callers get an instance through the static inflate or bind
 * methods, which pass the layout id and a binding component to ViewDataBinding. The concrete
 * subclass fills these fields and applies the model to the views once setViewModel is called. The
 * shorter overloads only add DataBindingUtil's default component and delegate to the longer ones.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextInput;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityEditUnitBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPhoneBookBtn;

  @NonNull
  public final MaterialButton addPhoneBtn;

  @NonNull
  public final ObrinixTextInput areaEdt;

  /**
   * This is the binding of an included layout rather than a single widget, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ConstraintLayout claimAddContact;

  @NonNull
  public final ObrinixTextInput fixedChargeEdt;

  @NonNull
  public final ObrinixTextInput floorEdt;

  @NonNull
  public final CardView floorView;

  @NonNull
  public final ObrinixTextInput nameFamilyNameEdt;

  @NonNull
  public final ObrinixTextInput noteEdt;

  @NonNull
  public final CardView noteView;

  @NonNull
  public final ObrinixTextInput parkingEdt;

  @NonNull
  public final CardView parkingView;

  @NonNull
  public final ObrinixTextInput plaqueEdt;

  @NonNull
  public final ObrinixTextInput rCountEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final ObrinixTextInput storageAreaEdt;

  @NonNull
  public final CardView storageAreaView;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  /**
   * Holds the value most recently passed to setViewModel. It is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Stores each view passed in by a subclass. _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected ActivityEditUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPhoneBookBtn, MaterialButton addPhoneBtn, ObrinixTextInput areaEdt,
      BackBinding back, ConstraintLayout claimAddContact, ObrinixTextInput fixedChargeEdt,
      ObrinixTextInput floorEdt, CardView floorView, ObrinixTextInput nameFamilyNameEdt,
      ObrinixTextInput noteEdt, CardView noteView, ObrinixTextInput parkingEdt,
      CardView parkingView, ObrinixTextInput plaqueEdt, ObrinixTextInput rCountEdt,
      RecyclerView recyclerView, NestedScrollView scroll, MaterialButton sendBtn,
      ObrinixTextInput storageAreaEdt, CardView storageAreaView, ToolbarTitleComponent titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoneBookBtn = addPhoneBookBtn;
    this.addPhoneBtn = addPhoneBtn;
    this.areaEdt = areaEdt;
    this.back = back;
    this.claimAddContact = claimAddContact;
    this.fixedChargeEdt = fixedChargeEdt;
    this.floorEdt = floorEdt;
    this.floorView = floorView;
    this.nameFamilyNameEdt = nameFamilyNameEdt;
    this.noteEdt = noteEdt;
    this.noteView = noteView;
    this.parkingEdt = parkingEdt;
    this.parkingView = parkingView;
    this.plaqueEdt = plaqueEdt;
    this.rCountEdt = rCountEdt;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.sendBtn = sendBtn;
    this.storageAreaEdt = storageAreaEdt;
    this.storageAreaView = storageAreaView;
    this.titleTv = titleTv;
  }

  /**
   * Abstract so that the concrete binding can register the model as an observable and schedule a
   * rebind, as well as store it in mViewModel.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout params come from root. When attachToRoot is true, the new views
    // are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_unit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single inflation path for the parented overloads. The activity_edit_unit layout
    // id fixes the binding type, which is why the call is typed.
    return ViewDataBinding.<ActivityEditUnitBinding>inflateInternal(inflater, R.layout.activity_edit_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_unit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are created detached and without parent layout
    // params. The caller adds getRoot() itself.
    return ViewDataBinding.<ActivityEditUnitBinding>inflateInternal(inflater, R.layout.activity_edit_unit, null, false, component);
  }

  public static ActivityEditUnitBinding bind(@NonNull View view) {
    // Binds views that were already inflated elsewhere instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_edit_unit layout, because the base
    // method resolves the binding by that layout id.
    return (ActivityEditUnitBinding)bind(component, view, R.layout.activity_edit_unit);
  }
}
