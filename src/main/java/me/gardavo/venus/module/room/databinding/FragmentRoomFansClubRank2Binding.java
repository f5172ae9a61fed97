/*
 * Static factories for the binding of the fragment_room_fans_club_rank2 layout, either inflating a
 * new view tree or wrapping one already inflated. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id. Binding an existing view goes through the
 * library's bind lookup for the same id. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component,
 * so both paths share one implementation.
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
 * Binding for the fragment_room_fans_club_rank2 layout.
 */
public abstract class FragmentRoomFansClubRank2Binding extends ViewDataBinding {

  protected FragmentRoomFansClubRank2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomFansClubRank2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFansClubRank2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomFansClubRank2Binding>inflateInternal(inflater, R.layout.fragment_room_fans_club_rank2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomFansClubRank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFansClubRank2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomFansClubRank2Binding>inflateInternal(inflater, R.layout.fragment_room_fans_club_rank2, null, false, component);
  }

  public static FragmentRoomFansClubRank2Binding bind(@NonNull View view) {
    // The cast in the overload below expects the lookup for this layout id to produce this type,
    // so pass a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomFansClubRank2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomFansClubRank2Binding) bind(component, view, R.layout.fragment_room_fans_club_rank2);
  }
}
