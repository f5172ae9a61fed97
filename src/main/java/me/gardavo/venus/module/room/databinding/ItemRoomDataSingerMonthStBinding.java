/*
 * Provides static creation and attach calls for ItemRoomDataSingerMonthStBinding on
 * R.layout.item_room_data_singer_month_st. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that id, and bind overloads end in the library's bind with
 * the same id. Every overload without a component gets DataBindingUtil's default first. The
 * constructor only forwards its arguments to ViewDataBinding.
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
 * Binding for the item_room_data_singer_month_st layout.
 */
public abstract class ItemRoomDataSingerMonthStBinding extends ViewDataBinding {

  protected ItemRoomDataSingerMonthStBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomDataSingerMonthStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomDataSingerMonthStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout parameters; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRoomDataSingerMonthStBinding>inflateInternal(inflater, R.layout.item_room_data_singer_month_st, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomDataSingerMonthStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomDataSingerMonthStBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns the root detached.
    return ViewDataBinding.<ItemRoomDataSingerMonthStBinding>inflateInternal(inflater, R.layout.item_room_data_singer_month_st, null, false, component);
  }

  public static ItemRoomDataSingerMonthStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomDataSingerMonthStBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be inflated from this layout.
    return (ItemRoomDataSingerMonthStBinding) bind(component, view, R.layout.item_room_data_singer_month_st);
  }
}
