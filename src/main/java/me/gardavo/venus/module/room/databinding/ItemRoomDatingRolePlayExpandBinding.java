/*
 * Wraps the item_room_dating_role_play_expand layout in a typed ViewDataBinding. The inflate
 * overloads build a new view from the layout id through inflateInternal, and the bind overloads
 * attach a binding to a view that already exists. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent() and delegate to their counterpart that takes one, so the
 * layout id appears only in the overloads that take a component.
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
 * Binding for the item_room_dating_role_play_expand layout.
 */
public abstract class ItemRoomDatingRolePlayExpandBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding for its field bookkeeping.
   */
  protected ItemRoomDatingRolePlayExpandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default component; root, when given, supplies layout params and also receives the view if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemRoomDatingRolePlayExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomDatingRolePlayExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomDatingRolePlayExpandBinding>inflateInternal(inflater, R.layout.item_room_dating_role_play_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomDatingRolePlayExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is returned unattached and the caller must add it
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemRoomDatingRolePlayExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomDatingRolePlayExpandBinding>inflateInternal(inflater, R.layout.item_room_dating_role_play_expand, null, false, component);
  }

  public static ItemRoomDatingRolePlayExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and layout id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static ItemRoomDatingRolePlayExpandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomDatingRolePlayExpandBinding) bind(component, view, R.layout.item_room_dating_role_play_expand);
  }
}
