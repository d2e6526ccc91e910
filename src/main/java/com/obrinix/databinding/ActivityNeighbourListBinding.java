/*
 * Exposes the views of activity_neighbour_list as public final fields filled once by the
 * constructor: a back binding, a map, a location button and a search button. The static inflate
 * and bind overloads all reach ViewDataBinding with this layout id, which creates the
 * implementation; when no component is passed they take DataBindingUtil.getDefaultComponent(),
 * which may be null.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;

/**
 * Views of activity_neighbour_list: the map, the search-this-area button and the my-location
 * button.
 */
public abstract class ActivityNeighbourListBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final MapView map;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final MaterialButton searchAgain;

  /**
   * Arguments are in field order; the implementation supplies slot 4 for myLocationFab before slot
   * 3 for searchAgain to match.
   */
  protected ActivityNeighbourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, MapView map, FloatingActionButton myLocationFab, MaterialButton searchAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.map = map;
    this.myLocationFab = myLocationFab;
    this.searchAgain = searchAgain;
  }

  @NonNull
  public static ActivityNeighbourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighbourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the view is added
    // to it.
    return ViewDataBinding.<ActivityNeighbourListBinding>inflateInternal(inflater, R.layout.activity_neighbour_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeighbourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighbourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityNeighbourListBinding>inflateInternal(inflater, R.layout.activity_neighbour_list, null, false, component);
  }

  public static ActivityNeighbourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeighbourListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by this layout id, and the cast depends on that.
    return (ActivityNeighbourListBinding)bind(component, view, R.layout.activity_neighbour_list);
  }
}
