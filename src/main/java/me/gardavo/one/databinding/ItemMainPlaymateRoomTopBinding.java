/*
 * Entry points for the item_main_playmate_room_top layout. The inflate overloads create a new view
 * tree, and bind wraps an existing one. The overloads without a component fill in the default
 * component and forward to the deprecated versions. Those pass
 * R.layout.item_main_playmate_room_top to the base class.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the item_main_playmate_room_top layout.
 */
public abstract class ItemMainPlaymateRoomTopBinding extends ViewDataBinding {

  protected ItemMainPlaymateRoomTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count comes from the subclass and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainPlaymateRoomTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlaymateRoomTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<ItemMainPlaymateRoomTopBinding>inflateInternal(inflater, R.layout.item_main_playmate_room_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPlaymateRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlaymateRoomTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachToRoot: the returned root is detached.
    return ViewDataBinding.<ItemMainPlaymateRoomTopBinding>inflateInternal(inflater, R.layout.item_main_playmate_room_top, null, false, component);
  }

  public static ItemMainPlaymateRoomTopBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPlaymateRoomTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; a view from another layout makes the cast fail.
    return (ItemMainPlaymateRoomTopBinding) bind(component, view, R.layout.item_main_playmate_room_top);
  }
}
