/*
 * Offers typed factories for an item_search_room_new binding: inflate the layout, or bind an
 * already inflated root. Convenience overloads take DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads supply R.layout.item_search_room_new to
 * ViewDataBinding, so each route ends in one of two runtime calls.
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
 * Binding for the item_search_room_new layout.
 */
public abstract class ItemSearchRoomNewBinding extends ViewDataBinding {

  /**
   * Protected; a subclass passes its component, root and observed field count through unchanged.
   */
  protected ItemSearchRoomNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null parent is allowed; with attachToRoot false it only supplies layout parameters when
    // present.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRoomNewBinding>inflateInternal(inflater, R.layout.item_search_room_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRoomNewBinding>inflateInternal(inflater, R.layout.item_search_room_new, null, false, component);
  }

  public static ItemSearchRoomNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_search_room_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRoomNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to the concrete binding type.
    return (ItemSearchRoomNewBinding) bind(component, view, R.layout.item_search_room_new);
  }
}
