/*
 * Offers typed inflate and bind entry points for item_room_guard_pk_rank. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads, which call ViewDataBinding.inflateInternal with this layout id. bind reuses or
 * creates the binding for an inflated view. Subclasses pass their component, root and
 * watched-field count through the protected constructor.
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
 * Binding for the item_room_guard_pk_rank layout.
 */
public abstract class ItemRoomGuardPkRankBinding extends ViewDataBinding {

  protected ItemRoomGuardPkRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomGuardPkRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, so a non-null root supplies layout params and
    // adopts the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomGuardPkRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomGuardPkRankBinding>inflateInternal(inflater, R.layout.item_room_guard_pk_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomGuardPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomGuardPkRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomGuardPkRankBinding>inflateInternal(inflater, R.layout.item_room_guard_pk_rank, null, false, component);
  }

  public static ItemRoomGuardPkRankBinding bind(@NonNull View view) {
    // The view must have been inflated from item_room_guard_pk_rank for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomGuardPkRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomGuardPkRankBinding) bind(component, view, R.layout.item_room_guard_pk_rank);
  }
}
