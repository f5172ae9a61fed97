/*
 * Gives typed entry points for the item_room_music_playlist layout. Every inflate overload and
 * bind ends in a ViewDataBinding helper that is called with R.layout.item_room_music_playlist. The
 * shorter overloads look up the default component from DataBindingUtil and pass it to the
 * deprecated overloads that take it. ItemRoomMusicPlaylistBindingImpl extends this class and holds
 * the dirty-flag and rebind logic.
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
 * Binding for the item_room_music_playlist layout.
 */
public abstract class ItemRoomMusicPlaylistBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the base class
   * watches, and the subclass shown passes 0.
   */
  protected ItemRoomMusicPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null. This overload
    // then defers to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated item even if attachToRoot is
    // false. The item is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRoomMusicPlaylistBinding>inflateInternal(inflater, R.layout.item_room_music_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item gets no parent layout params until a caller adds it
    // somewhere.
    return ViewDataBinding.<ItemRoomMusicPlaylistBinding>inflateInternal(inflater, R.layout.item_room_music_playlist, null, false, component);
  }

  public static ItemRoomMusicPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMusicPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is of this type.
    return (ItemRoomMusicPlaylistBinding) bind(component, view, R.layout.item_room_music_playlist);
  }
}
