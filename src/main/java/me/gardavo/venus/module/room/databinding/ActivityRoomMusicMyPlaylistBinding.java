/*
 * Declares the typed views of the activity_room_music_my_playlist layout: four final view fields
 * and a bindable view model slot. A concrete subclass passes the views in the constructor's
 * parameter order and implements setVm. getVm returns mVm, which stays null until a subclass
 * assigns it. Every static inflate and bind method passes R.layout.activity_room_music_my_playlist
 * to ViewDataBinding, with the default component unless the caller gives one.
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
 * Binding for the activity_room_music_my_playlist layout: its views are found by id.
 */
public abstract class ActivityRoomMusicMyPlaylistBinding extends ViewDataBinding {

  /**
   * No expression binds its text or visibility, so callers must switch it when the list becomes
   * empty.
   */
  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  /**
   * Typed only as View, so calling methods of its actual class requires a cast.
   */
  @NonNull
  public final android.view.View bottomLine;

  /**
   * A single CheckBox whose checked state is not bound, so callers keep it in step with the list's
   * selection.
   */
  @NonNull
  public final android.widget.CheckBox selectAllCheck;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomMusicMyPlaylistVM mVm;

  /**
   * The views must arrive in this order. The four parameters have different types here, so a swap
   * fails at the subclass's casts rather than at compile time.
   */
  protected ActivityRoomMusicMyPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyText, android.widget.LinearLayout bottomLayout, android.view.View bottomLine, android.widget.CheckBox selectAllCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.selectAllCheck = selectAllCheck;
  }

  /**
   * Abstract so that the concrete binding decides what storing a view model wires up, such as
   * listeners on the layout's views.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomMusicMyPlaylistVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomMusicMyPlaylistVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomMusicMyPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicMyPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomMusicMyPlaylistBinding>inflateInternal(inflater, R.layout.activity_room_music_my_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMusicMyPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicMyPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller places the returned root.
    return ViewDataBinding.<ActivityRoomMusicMyPlaylistBinding>inflateInternal(inflater, R.layout.activity_room_music_my_playlist, null, false, component);
  }

  public static ActivityRoomMusicMyPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMusicMyPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the binding found for it
    // has this type.
    return (ActivityRoomMusicMyPlaylistBinding) bind(component, view, R.layout.activity_room_music_my_playlist);
  }
}
