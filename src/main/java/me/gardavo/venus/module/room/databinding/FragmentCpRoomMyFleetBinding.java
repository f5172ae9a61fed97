/*
 * Gives callers typed ways to get the binding for R.layout.fragment_cp_room_my_fleet, by inflating
 * the layout or by wrapping a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent(). The
 * class declares no views or variables, and FragmentCpRoomMyFleetBindingImpl in the same package
 * provides the rebinding hooks.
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
 * Binding for the fragment_cp_room_my_fleet layout.
 */
public abstract class FragmentCpRoomMyFleetBinding extends ViewDataBinding {

  /**
   * The local field count sets how many observable fields the base class tracks; the Impl subclass
   * passes 0.
   */
  protected FragmentCpRoomMyFleetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCpRoomMyFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpRoomMyFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCpRoomMyFleetBinding>inflateInternal(inflater, R.layout.fragment_cp_room_my_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpRoomMyFleetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpRoomMyFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout attributes unresolved against any container; the
    // caller attaches the view itself.
    return ViewDataBinding.<FragmentCpRoomMyFleetBinding>inflateInternal(inflater, R.layout.fragment_cp_room_my_fleet, null, false, component);
  }

  public static FragmentCpRoomMyFleetBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_cp_room_my_fleet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpRoomMyFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (FragmentCpRoomMyFleetBinding) bind(component, view, R.layout.fragment_cp_room_my_fleet);
  }
}
