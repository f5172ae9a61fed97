/*
 * Abstract binding for the room center playmate layout, with no view fields and one bindable
 * RoomCenterPlaymateVM in mVm. A subclass implements setVm to store the model, and getVm reads it
 * back, returning null until the first set. The static inflate overloads without a component
 * forward to deprecated twins using DataBindingUtil's default component, and those call
 * inflateInternal with R.layout.activity_room_center_playmate. The bind pair does the same for an
 * already inflated view.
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
 * Binding for the activity_room_center_playmate layout.
 */
public abstract class ActivityRoomCenterPlaymateBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomCenterPlaymateVM mVm;

  protected ActivityRoomCenterPlaymateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must write mVm, or getVm keeps returning the old model.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomCenterPlaymateVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomCenterPlaymateVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomCenterPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCenterPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass the library registers for this layout id; with attachToRoot
    // true, the view is added to root.
    return ViewDataBinding.<ActivityRoomCenterPlaymateBinding>inflateInternal(inflater, R.layout.activity_room_center_playmate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomCenterPlaymateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCenterPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent passed, the caller attaches the returned root view.
    return ViewDataBinding.<ActivityRoomCenterPlaymateBinding>inflateInternal(inflater, R.layout.activity_room_center_playmate, null, false, component);
  }

  public static ActivityRoomCenterPlaymateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCenterPlaymateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_room_center_playmate.
    return (ActivityRoomCenterPlaymateBinding) bind(component, view, R.layout.activity_room_center_playmate);
  }
}
