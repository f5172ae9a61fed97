/*
 * Binding for the activity_room_game_play layout with no view fields or variables. Its static
 * factories inflate the layout or bind its existing root through ViewDataBinding by layout id, and
 * the overloads without a component fall back to DataBindingUtil's default.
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
 * Binding for the activity_room_game_play layout.
 */
public abstract class ActivityRoomGamePlayBinding extends ViewDataBinding {

  protected ActivityRoomGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoomGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as false with a non-null parent when the parent's layout params are wanted
    // but the container adds the view itself, as with fragments or list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomGamePlayBinding>inflateInternal(inflater, R.layout.activity_room_game_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params of the root element are dropped.
    return ViewDataBinding.<ActivityRoomGamePlayBinding>inflateInternal(inflater, R.layout.activity_room_game_play, null, false, component);
  }

  public static ActivityRoomGamePlayBinding bind(@NonNull View view) {
    // Fetches the default component on each call and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomGamePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomGamePlayBinding) bind(component, view, R.layout.activity_room_game_play);
  }
}
