/*
 * Entry points for the item_multiplayer_expired_room_fans_club_title layout. The inflate overloads
 * create a new view tree, and bind wraps an existing one. The overloads without a component pass
 * the default component to the deprecated ones. Those give
 * R.layout.item_multiplayer_expired_room_fans_club_title to the base class, which picks the
 * concrete binding.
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
 * Binding for the item_multiplayer_expired_room_fans_club_title layout.
 */
public abstract class ItemMultiplayerExpiredRoomFansClubTitleBinding extends ViewDataBinding {

  protected ItemMultiplayerExpiredRoomFansClubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the observed-field count through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMultiplayerExpiredRoomFansClubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiplayerExpiredRoomFansClubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view joins root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<ItemMultiplayerExpiredRoomFansClubTitleBinding>inflateInternal(inflater, R.layout.item_multiplayer_expired_room_fans_club_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiplayerExpiredRoomFansClubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiplayerExpiredRoomFansClubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned detached, with no parent layout params.
    return ViewDataBinding.<ItemMultiplayerExpiredRoomFansClubTitleBinding>inflateInternal(inflater, R.layout.item_multiplayer_expired_room_fans_club_title, null, false, component);
  }

  public static ItemMultiplayerExpiredRoomFansClubTitleBinding bind(@NonNull View view) {
    // Looks up the binding through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiplayerExpiredRoomFansClubTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is returned; the cast presumes the view was inflated
    // from this layout.
    return (ItemMultiplayerExpiredRoomFansClubTitleBinding) bind(component, view, R.layout.item_multiplayer_expired_room_fans_club_title);
  }
}
