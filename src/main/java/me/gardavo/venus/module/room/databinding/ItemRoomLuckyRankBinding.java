/*
 * Wraps inflation of the item_room_lucky_rank layout, and binding to an existing view of it, in
 * static methods returning this abstract type. The library resolves the concrete subclass by
 * layout id. The overloads that are not deprecated add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads taking the component as an Object.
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
 * Binding for the item_room_lucky_rank layout.
 */
public abstract class ItemRoomLuckyRankBinding extends ViewDataBinding {

  protected ItemRoomLuckyRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomLuckyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLuckyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, which may be null, supplies only layout params; when true,
    // the view is added to it.
    return ViewDataBinding.<ItemRoomLuckyRankBinding>inflateInternal(inflater, R.layout.item_room_lucky_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLuckyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLuckyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the XML root's layout_ attributes go
    // unused.
    return ViewDataBinding.<ItemRoomLuckyRankBinding>inflateInternal(inflater, R.layout.item_room_lucky_rank, null, false, component);
  }

  public static ItemRoomLuckyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLuckyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout id and casts it to this type.
    return (ItemRoomLuckyRankBinding) bind(component, view, R.layout.item_room_lucky_rank);
  }
}
