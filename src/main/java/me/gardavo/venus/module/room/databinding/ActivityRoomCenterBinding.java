/*
 * Abstract binding for the room center layout, which exposes no views by field and carries one
 * bindable RoomCenterVM in mVm. Subclasses write the model through setVm, and getVm returns
 * whatever was last stored, or null before that. The static inflate and bind overloads without a
 * component forward to deprecated twins with DataBindingUtil's default component, and those hand
 * this layout's id to inflateInternal or bind.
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
 * Binding for the activity_room_center layout.
 */
public abstract class ActivityRoomCenterBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomCenterVM mVm;

  protected ActivityRoomCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the model in mVm so that getVm reflects it.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomCenterVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomCenterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete subclass for R.layout.activity_room_center; with
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActivityRoomCenterBinding>inflateInternal(inflater, R.layout.activity_room_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<ActivityRoomCenterBinding>inflateInternal(inflater, R.layout.activity_room_center, null, false, component);
  }

  public static ActivityRoomCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from a different layout.
    return (ActivityRoomCenterBinding) bind(component, view, R.layout.activity_room_center);
  }
}
