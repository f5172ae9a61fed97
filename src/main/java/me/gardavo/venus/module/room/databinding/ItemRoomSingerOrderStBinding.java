/*
 * Gives typed ways to get a binding for the item_room_singer_order_st layout, either by inflating
 * the layout or by binding a view that was already inflated from it. Each short overload fetches
 * DataBindingUtil's default component and delegates to its deprecated twin. The twin passes this
 * layout's resource id to ViewDataBinding's inflateInternal or bind.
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
 * Binding for the item_room_singer_order_st layout.
 */
public abstract class ItemRoomSingerOrderStBinding extends ViewDataBinding {

  /**
   * Protected, so instances come from a subclass; the arguments pass unchanged to ViewDataBinding.
   */
  protected ItemRoomSingerOrderStBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomSingerOrderStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSingerOrderStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSingerOrderStBinding>inflateInternal(inflater, R.layout.item_room_singer_order_st, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomSingerOrderStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSingerOrderStBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one and stays detached.
    return ViewDataBinding.<ItemRoomSingerOrderStBinding>inflateInternal(inflater, R.layout.item_room_singer_order_st, null, false, component);
  }

  public static ItemRoomSingerOrderStBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_room_singer_order_st layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomSingerOrderStBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed to this layout's
    // binding.
    return (ItemRoomSingerOrderStBinding) bind(component, view, R.layout.item_room_singer_order_st);
  }
}
