/*
 * Gives typed access to the view_room_center_im_common layout. It has no view fields, so callers
 * use the root from the base class. The overloads without a component argument add the default
 * binding component and hand off to the deprecated ones. Those give this layout's id to the data
 * binding runtime, which returns the concrete subclass for an inflated tree or a bound root.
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
 * Binding for the view_room_center_im_common layout.
 */
public abstract class ViewRoomCenterImCommonBinding extends ViewDataBinding {

  /**
   * No child views are passed, since none have ids in the layout.
   */
  protected ViewRoomCenterImCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRoomCenterImCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterImCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects the subclass that is built.
    return ViewDataBinding.<ViewRoomCenterImCommonBinding>inflateInternal(inflater, R.layout.view_room_center_im_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterImCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterImCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ViewRoomCenterImCommonBinding>inflateInternal(inflater, R.layout.view_room_center_im_common, null, false, component);
  }

  public static ViewRoomCenterImCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterImCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of this layout.
    return (ViewRoomCenterImCommonBinding) bind(component, view, R.layout.view_room_center_im_common);
  }
}
