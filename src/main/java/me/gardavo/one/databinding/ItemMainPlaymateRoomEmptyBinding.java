/*
 * Entry points that either inflate item_main_playmate_room_empty or attach to a view already
 * inflated from it, each returning the typed binding. The shorter overloads pass the default
 * component to the longer ones. The longer ones hand the layout id to the base class, which builds
 * or finds the binding.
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
 * Binding for the item_main_playmate_room_empty layout.
 */
public abstract class ItemMainPlaymateRoomEmptyBinding extends ViewDataBinding {

  protected ItemMainPlaymateRoomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the observed-field count straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainPlaymateRoomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlaymateRoomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<ItemMainPlaymateRoomEmptyBinding>inflateInternal(inflater, R.layout.item_main_playmate_room_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPlaymateRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlaymateRoomEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemMainPlaymateRoomEmptyBinding>inflateInternal(inflater, R.layout.item_main_playmate_room_empty, null, false, component);
  }

  public static ItemMainPlaymateRoomEmptyBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPlaymateRoomEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding by layout id; the cast assumes the view was inflated from
    // this layout.
    return (ItemMainPlaymateRoomEmptyBinding) bind(component, view, R.layout.item_main_playmate_room_empty);
  }
}
