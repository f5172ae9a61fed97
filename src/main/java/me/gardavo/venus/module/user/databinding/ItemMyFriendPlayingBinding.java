/*
 * Holds typed references to the six views of the item_my_friend_playing row, one of them the app's
 * HeadWithWidgetView, and provides static factories for the binding. The inflate overloads without
 * a component pass the default component on. The overloads that take one call
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps a view that is already
 * inflated. The subclass constructor sets the fields, which stay fixed afterwards.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the item_my_friend_playing layout: its views are found by id.
 */
public abstract class ItemMyFriendPlayingBinding extends ViewDataBinding {

  /**
   * The view with the headView id must be a HeadWithWidgetView, or the subclass's cast fails.
   */
  @NonNull
  public final me.gardavo.venus.base.view.HeadWithWidgetView headView;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView roomTagView;

  /**
   * Filled from the view with id btn_enter_room.
   */
  @NonNull
  public final android.widget.TextView btnEnterRoom;

  /**
   * The view parameters follow the slot order 1 to 6 that the subclass reads from its id table.
   */
  protected ItemMyFriendPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.HeadWithWidgetView headView, android.widget.TextView tvNickname, android.widget.TextView tvUserId, android.widget.TextView tvLocation, android.widget.TextView roomTagView, android.widget.TextView btnEnterRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
    this.tvLocation = tvLocation;
    this.roomTagView = roomTagView;
    this.btnEnterRoom = btnEnterRoom;
  }

  @NonNull
  public static ItemMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding library, so the returned object is the binding created for this
    // layout.
    return ViewDataBinding.<ItemMyFriendPlayingBinding>inflateInternal(inflater, R.layout.item_my_friend_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated without a parent's layout parameters and is not
    // attached to anything.
    return ViewDataBinding.<ItemMyFriendPlayingBinding>inflateInternal(inflater, R.layout.item_my_friend_playing, null, false, component);
  }

  public static ItemMyFriendPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFriendPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_my_friend_playing layout for the cast to hold.
    return (ItemMyFriendPlayingBinding) bind(component, view, R.layout.item_my_friend_playing);
  }
}
