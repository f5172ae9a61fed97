/*
 * Binding for the activity_room_medal layout, holding no views or variables. Its static factories
 * inflate the layout or bind an existing root via ViewDataBinding with this layout id, and
 * DataBindingUtil's default component fills in when none is passed.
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
 * Binding for the activity_room_medal layout.
 */
public abstract class ActivityRoomMedalBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 local fields, since it observes nothing.
   */
  protected ActivityRoomMedalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoomMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomMedalBinding>inflateInternal(inflater, R.layout.activity_room_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityRoomMedalBinding>inflateInternal(inflater, R.layout.activity_room_medal, null, false, component);
  }

  public static ActivityRoomMedalBinding bind(@NonNull View view) {
    // The view must be this layout's root for the cast of the result to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomMedalBinding) bind(component, view, R.layout.activity_room_medal);
  }
}
