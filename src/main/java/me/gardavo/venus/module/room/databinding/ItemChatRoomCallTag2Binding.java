/*
 * Creates or attaches the binding for the item_chat_room_call_tag2 layout: the inflate methods
 * build the views and the binding in one call, while bind wraps an already inflated view from this
 * layout. Overloads without a component use DataBindingUtil's default component and forward to the
 * matching overload, which passes the layout id to ViewDataBinding.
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
 * Binding for the item_chat_room_call_tag2 layout.
 */
public abstract class ItemChatRoomCallTag2Binding extends ViewDataBinding {

  /**
   * Protected so only a subclass creates instances; the base class uses the count to track
   * observable fields.
   */
  protected ItemChatRoomCallTag2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatRoomCallTag2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomCallTag2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ItemChatRoomCallTag2Binding>inflateInternal(inflater, R.layout.item_chat_room_call_tag2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomCallTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomCallTag2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root that takes no layout params from a parent.
    return ViewDataBinding.<ItemChatRoomCallTag2Binding>inflateInternal(inflater, R.layout.item_chat_room_call_tag2, null, false, component);
  }

  public static ItemChatRoomCallTag2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomCallTag2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates; its base-typed result is cast to this
    // type.
    return (ItemChatRoomCallTag2Binding) bind(component, view, R.layout.item_chat_room_call_tag2);
  }
}
