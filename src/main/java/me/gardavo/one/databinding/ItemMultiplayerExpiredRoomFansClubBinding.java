/*
 * Entry points for the item_multiplayer_expired_room_fans_club layout. The inflate overloads build
 * a fresh view tree, and bind wraps one that already exists. The plain overloads fetch the default
 * component and delegate to the deprecated ones. Those give the base class this layout's id, and
 * it constructs or retrieves the binding.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the item_multiplayer_expired_room_fans_club layout.
 */
public abstract class ItemMultiplayerExpiredRoomFansClubBinding extends ViewDataBinding {

  protected ItemMultiplayerExpiredRoomFansClubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the observed-field count to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMultiplayerExpiredRoomFansClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiplayerExpiredRoomFansClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned without being added to root.
    return ViewDataBinding.<ItemMultiplayerExpiredRoomFansClubBinding>inflateInternal(inflater, R.layout.item_multiplayer_expired_room_fans_club, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiplayerExpiredRoomFansClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiplayerExpiredRoomFansClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view has no layout params from a container.
    return ViewDataBinding.<ItemMultiplayerExpiredRoomFansClubBinding>inflateInternal(inflater, R.layout.item_multiplayer_expired_room_fans_club, null, false, component);
  }

  public static ItemMultiplayerExpiredRoomFansClubBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiplayerExpiredRoomFansClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding from the layout id; the cast assumes the view came from
    // this layout.
    return (ItemMultiplayerExpiredRoomFansClubBinding) bind(component, view, R.layout.item_multiplayer_expired_room_fans_club);
  }
}
