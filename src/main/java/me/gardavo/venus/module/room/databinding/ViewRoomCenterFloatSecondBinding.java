/*
 * Gives typed access to the view_room_center_float_second layout. It has no view fields, so
 * callers work with the root from the base class. The overloads without a component argument add
 * the default binding component and hand off to the deprecated ones. Those give this layout's id
 * to the data binding runtime, which builds the concrete subclass for an inflated tree or an
 * existing root.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the view_room_center_float_second layout.
 */
public abstract class ViewRoomCenterFloatSecondBinding extends ViewDataBinding {

  /**
   * No child views are passed, since the layout exposes none by id.
   */
  protected ViewRoomCenterFloatSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRoomCenterFloatSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterFloatSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects the subclass the runtime returns.
    return ViewDataBinding.<ViewRoomCenterFloatSecondBinding>inflateInternal(inflater, R.layout.view_room_center_float_second, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterFloatSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterFloatSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is returned detached.
    return ViewDataBinding.<ViewRoomCenterFloatSecondBinding>inflateInternal(inflater, R.layout.view_room_center_float_second, null, false, component);
  }

  public static ViewRoomCenterFloatSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterFloatSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of this layout.
    return (ViewRoomCenterFloatSecondBinding) bind(component, view, R.layout.view_room_center_float_second);
  }
}
