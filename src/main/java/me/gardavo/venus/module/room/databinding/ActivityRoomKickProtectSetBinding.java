/*
 * Binding for the activity_room_kick_protect_set layout, holding no views or variables. Its static
 * factories inflate that layout or bind a root that is already inflated. Each ends in
 * ViewDataBinding with this layout id and uses DataBindingUtil's default component unless one is
 * given.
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
 * Binding for the activity_room_kick_protect_set layout.
 */
public abstract class ActivityRoomKickProtectSetBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; the subclass passes a local field count of 0.
   */
  protected ActivityRoomKickProtectSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoomKickProtectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomKickProtectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by both inflate paths that take a component; the shorter path passes a null parent
    // and false.
    return ViewDataBinding.<ActivityRoomKickProtectSetBinding>inflateInternal(inflater, R.layout.activity_room_kick_protect_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomKickProtectSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomKickProtectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomKickProtectSetBinding>inflateInternal(inflater, R.layout.activity_room_kick_protect_set, null, false, component);
  }

  public static ActivityRoomKickProtectSetBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomKickProtectSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must come from this layout.
    return (ActivityRoomKickProtectSetBinding) bind(component, view, R.layout.activity_room_kick_protect_set);
  }
}
