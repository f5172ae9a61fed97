/*
 * Supplies typed constructors for the item_chat_room_black_top_edit_game_card layout: inflate
 * creates the view tree with its binding, and bind wraps a view already inflated from this layout.
 * The overloads without a component fetch DataBindingUtil's default component and forward to their
 * twins, which pass the layout id to ViewDataBinding.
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
 * Binding for the item_chat_room_black_top_edit_game_card layout.
 */
public abstract class ItemChatRoomBlackTopEditGameCardBinding extends ViewDataBinding {

  /**
   * Protected so only a subclass builds it; the local field count sizes the base class's
   * observable field tracking.
   */
  protected ItemChatRoomBlackTopEditGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatRoomBlackTopEditGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil as set at the time, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBlackTopEditGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, a non-null root supplies
    // only layout params.
    return ViewDataBinding.<ItemChatRoomBlackTopEditGameCardBinding>inflateInternal(inflater, R.layout.item_chat_room_black_top_edit_game_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomBlackTopEditGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBlackTopEditGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false give a root that is attached nowhere and carries no parent layout params.
    return ViewDataBinding.<ItemChatRoomBlackTopEditGameCardBinding>inflateInternal(inflater, R.layout.item_chat_room_black_top_edit_game_card, null, false, component);
  }

  public static ItemChatRoomBlackTopEditGameCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBlackTopEditGameCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; since ViewDataBinding's bind
    // returns the base type, the cast narrows it.
    return (ItemChatRoomBlackTopEditGameCardBinding) bind(component, view, R.layout.item_chat_room_black_top_edit_game_card);
  }
}
