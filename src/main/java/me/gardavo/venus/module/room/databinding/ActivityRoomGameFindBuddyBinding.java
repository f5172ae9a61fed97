/*
 * Holds the four id-tagged views of the activity_room_game_find_buddy layout and a slot for its
 * view model, and offers static factories that either inflate that layout or bind a root that is
 * already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and those calls return the concrete subclass. The overloads without a component pass the
 * default one from DataBindingUtil. The view fields are set once in the constructor and never
 * change, while the view model can be replaced through setVm.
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
 * Binding for the activity_room_game_find_buddy layout: its views are found by id.
 */
public abstract class ActivityRoomGameFindBuddyBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View panel;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.TextView darkWallButton;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomGameFindBuddyVM mVm;

  protected ActivityRoomGameFindBuddyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View panel, android.widget.TextView titleView, android.widget.ImageButton closeButton, android.widget.TextView darkWallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.darkWallButton = darkWallButton;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomGameFindBuddyVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomGameFindBuddyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomGameFindBuddyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomGameFindBuddyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomGameFindBuddyBinding>inflateInternal(inflater, R.layout.activity_room_game_find_buddy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomGameFindBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomGameFindBuddyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root element's layout params are not
    // applied to any container.
    return ViewDataBinding.<ActivityRoomGameFindBuddyBinding>inflateInternal(inflater, R.layout.activity_room_game_find_buddy, null, false, component);
  }

  public static ActivityRoomGameFindBuddyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomGameFindBuddyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomGameFindBuddyBinding) bind(component, view, R.layout.activity_room_game_find_buddy);
  }
}
