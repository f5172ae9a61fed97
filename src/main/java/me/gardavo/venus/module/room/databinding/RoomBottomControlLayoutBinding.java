/*
 * Provides typed ways to inflate room_bottom_control_layout, or to bind a view already inflated
 * from it, via the data binding library; with no view fields exposed, the type consists of
 * factories only. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that accept one. Those inflate the layout resource with inflateInternal
 * or bind an existing view with the base class's bind, and the runtime returns the concrete
 * subclass registered for this layout.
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
 * Binding for the room_bottom_control_layout layout.
 */
public abstract class RoomBottomControlLayoutBinding extends ViewDataBinding {

  /**
   * Hands the component, root and observed local field count to ViewDataBinding; the subclass
   * supplies zero.
   */
  protected RoomBottomControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoomBottomControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBottomControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because attachToRoot is false, root only supplies layout parameters and does not receive the
    // inflated view.
    return ViewDataBinding.<RoomBottomControlLayoutBinding>inflateInternal(inflater, R.layout.room_bottom_control_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBottomControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBottomControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new root is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<RoomBottomControlLayoutBinding>inflateInternal(inflater, R.layout.room_bottom_control_layout, null, false, component);
  }

  public static RoomBottomControlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomBottomControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create; the result is narrowed to this
    // type by the cast.
    return (RoomBottomControlLayoutBinding) bind(component, view, R.layout.room_bottom_control_layout);
  }
}
