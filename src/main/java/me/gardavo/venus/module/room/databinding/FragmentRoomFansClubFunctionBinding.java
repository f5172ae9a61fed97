/*
 * Entry points for creating or recovering the binding of the fragment_room_fans_club_function
 * layout. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads reach the library's static bind lookup for the same id. Where no component is
 * passed, DataBindingUtil.getDefaultComponent() is used instead. The type adds no fields, so it
 * carries only what ViewDataBinding itself provides.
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
 * Binding for the fragment_room_fans_club_function layout.
 */
public abstract class FragmentRoomFansClubFunctionBinding extends ViewDataBinding {

  /**
   * localFieldCount is handed to ViewDataBinding, which sizes its array of field listeners by it;
   * the subclass shown passes 0.
   */
  protected FragmentRoomFansClubFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomFansClubFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFansClubFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomFansClubFunctionBinding>inflateInternal(inflater, R.layout.fragment_room_fans_club_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomFansClubFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomFansClubFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentRoomFansClubFunctionBinding>inflateInternal(inflater, R.layout.fragment_room_fans_club_function, null, false, component);
  }

  public static FragmentRoomFansClubFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomFansClubFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomFansClubFunctionBinding) bind(component, view, R.layout.fragment_room_fans_club_function);
  }
}
