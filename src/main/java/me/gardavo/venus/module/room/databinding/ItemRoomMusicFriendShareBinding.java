/*
 * Provides static inflate and bind helpers for the item_room_music_friend_share layout, each
 * returning this abstract type. The data binding library selects the concrete subclass by layout
 * id. The overloads that are not deprecated supply DataBindingUtil.getDefaultComponent() and defer
 * to deprecated overloads that accept the component as a plain Object.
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
 * Binding for the item_room_music_friend_share layout.
 */
public abstract class ItemRoomMusicFriendShareBinding extends ViewDataBinding {

  protected ItemRoomMusicFriendShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomMusicFriendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMusicFriendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves root, which may be null, only
    // supplying layout params.
    return ViewDataBinding.<ItemRoomMusicFriendShareBinding>inflateInternal(inflater, R.layout.item_room_music_friend_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMusicFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMusicFriendShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the XML root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<ItemRoomMusicFriendShareBinding>inflateInternal(inflater, R.layout.item_room_music_friend_share, null, false, component);
  }

  public static ItemRoomMusicFriendShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMusicFriendShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout id and casts it to this
    // type.
    return (ItemRoomMusicFriendShareBinding) bind(component, view, R.layout.item_room_music_friend_share);
  }
}
