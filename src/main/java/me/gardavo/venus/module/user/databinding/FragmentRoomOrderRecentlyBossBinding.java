/*
 * Entry points for obtaining the fragment_room_order_recently_boss binding: the inflate overloads
 * build the view tree and the bind overloads wrap an existing root. The versions without a
 * component pass DataBindingUtil's default one. Every path ends in a ViewDataBinding helper given
 * this layout id, which is how the concrete subclass gets chosen and why the casts hold.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the fragment_room_order_recently_boss layout.
 */
public abstract class FragmentRoomOrderRecentlyBossBinding extends ViewDataBinding {

  /**
   * Protected so only a subclass constructs it; the field count sets how many observables
   * ViewDataBinding tracks.
   */
  protected FragmentRoomOrderRecentlyBossBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomOrderRecentlyBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOrderRecentlyBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; a non-null root with attachToRoot false still gives layout
    // params to the new root.
    return ViewDataBinding.<FragmentRoomOrderRecentlyBossBinding>inflateInternal(inflater, R.layout.fragment_room_order_recently_boss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomOrderRecentlyBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOrderRecentlyBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentRoomOrderRecentlyBossBinding>inflateInternal(inflater, R.layout.fragment_room_order_recently_boss, null, false, component);
  }

  public static FragmentRoomOrderRecentlyBossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomOrderRecentlyBossBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomOrderRecentlyBossBinding) bind(component, view, R.layout.fragment_room_order_recently_boss);
  }
}
