/*
 * Gives typed ways to get a binding for the view_room_center_im_common_playmate layout, either by
 * inflating the layout or by attaching to a view that was already inflated. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass this layout's resource id to ViewDataBinding. No view fields are exposed, so callers reach
 * the views through getRoot().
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
 * Binding for the view_room_center_im_common_playmate layout.
 */
public abstract class ViewRoomCenterImCommonPlaymateBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. _localFieldCount sizes the base class's table of observed fields,
   * and the concrete binding passes 0.
   */
  protected ViewRoomCenterImCommonPlaymateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRoomCenterImCommonPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterImCommonPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the type argument narrows
    // the result to this class.
    return ViewDataBinding.<ViewRoomCenterImCommonPlaymateBinding>inflateInternal(inflater, R.layout.view_room_center_im_common_playmate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterImCommonPlaymateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterImCommonPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is detached and the caller must
    // add getRoot() to a hierarchy.
    return ViewDataBinding.<ViewRoomCenterImCommonPlaymateBinding>inflateInternal(inflater, R.layout.view_room_center_im_common_playmate, null, false, component);
  }

  public static ViewRoomCenterImCommonPlaymateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It binds through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterImCommonPlaymateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class the library builds. The cast then
    // narrows it to this type.
    return (ViewRoomCenterImCommonPlaymateBinding) bind(component, view, R.layout.view_room_center_im_common_playmate);
  }
}
