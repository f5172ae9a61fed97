/*
 * Gives callers typed ways to create or attach a binding for R.layout.item_my_room_party_type2.
 * The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind. In each pair, the overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated one that takes an explicit component.
 * The class declares no fields, so an instance carries only what ViewDataBinding holds.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_my_room_party_type2 layout.
 */
public abstract class ItemMyRoomPartyType2Binding extends ViewDataBinding {

  /**
   * Protected, so only subclasses construct it; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected ItemMyRoomPartyType2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyRoomPartyType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRoomPartyType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through as given, together with this class's fixed layout id.
    return ViewDataBinding.<ItemMyRoomPartyType2Binding>inflateInternal(inflater, R.layout.item_my_room_party_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRoomPartyType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRoomPartyType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the parent-taking form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMyRoomPartyType2Binding>inflateInternal(inflater, R.layout.item_my_room_party_type2, null, false, component);
  }

  public static ItemMyRoomPartyType2Binding bind(@NonNull View view) {
    // For a view already inflated from item_my_room_party_type2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRoomPartyType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, and its result is cast to this type.
    return (ItemMyRoomPartyType2Binding) bind(component, view, R.layout.item_my_room_party_type2);
  }
}
