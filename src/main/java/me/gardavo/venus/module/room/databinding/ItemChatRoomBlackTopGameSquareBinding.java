/*
 * Inflates or binds the item_chat_room_black_top_game_square layout through typed methods: inflate
 * builds the views and binding together, and bind attaches a binding to a view already inflated
 * from it. The overloads without a component supply DataBindingUtil's default component and
 * delegate, and the delegates give the layout id to ViewDataBinding.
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
 * Binding for the item_chat_room_black_top_game_square layout.
 */
public abstract class ItemChatRoomBlackTopGameSquareBinding extends ViewDataBinding {

  /**
   * Callable only from a subclass; the count tells the base class how many observable fields to
   * watch.
   */
  protected ItemChatRoomBlackTopGameSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatRoomBlackTopGameSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever default component DataBindingUtil holds, null included, is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBlackTopGameSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; if false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemChatRoomBlackTopGameSquareBinding>inflateInternal(inflater, R.layout.item_chat_room_black_top_game_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomBlackTopGameSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBlackTopGameSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false yields a detached root with no parent layout params.
    return ViewDataBinding.<ItemChatRoomBlackTopGameSquareBinding>inflateInternal(inflater, R.layout.item_chat_room_black_top_game_square, null, false, component);
  }

  public static ItemChatRoomBlackTopGameSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBlackTopGameSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as ViewDataBinding and is cast; the layout id decides which binding
    // the library builds.
    return (ItemChatRoomBlackTopGameSquareBinding) bind(component, view, R.layout.item_chat_room_black_top_game_square);
  }
}
