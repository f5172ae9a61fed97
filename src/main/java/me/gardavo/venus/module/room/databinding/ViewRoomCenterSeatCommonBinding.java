/*
 * Gives typed ways to get a binding for the view_room_center_seat_common layout, by inflating it
 * or by binding a view already inflated from it. The non-deprecated factories add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * this layout's id to ViewDataBinding. No view fields are declared, so views are reached through
 * getRoot().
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
 * Binding for the view_room_center_seat_common layout.
 */
public abstract class ViewRoomCenterSeatCommonBinding extends ViewDataBinding {

  /**
   * Subclass-only constructor. The concrete binding passes 0 observed fields.
   */
  protected ViewRoomCenterSeatCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRoomCenterSeatCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterSeatCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that the library builds, and the type argument narrows
    // the result.
    return ViewDataBinding.<ViewRoomCenterSeatCommonBinding>inflateInternal(inflater, R.layout.view_room_center_seat_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterSeatCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterSeatCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ViewRoomCenterSeatCommonBinding>inflateInternal(inflater, R.layout.view_room_center_seat_common, null, false, component);
  }

  public static ViewRoomCenterSeatCommonBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterSeatCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, and the cast narrows it to this type.
    return (ViewRoomCenterSeatCommonBinding) bind(component, view, R.layout.view_room_center_seat_common);
  }
}
