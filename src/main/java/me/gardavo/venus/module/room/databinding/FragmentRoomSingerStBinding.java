/*
 * Entry points for the fragment_room_singer_st layout. inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_room_singer_st, and bind wraps a view
 * already built from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take the
 * component as an Object.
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
 * Binding for the fragment_room_singer_st layout.
 */
public abstract class FragmentRoomSingerStBinding extends ViewDataBinding {

  /**
   * Called by the Impl subclass with a local field count of 0.
   */
  protected FragmentRoomSingerStBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomSingerStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSingerStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view's XML layout params are not applied.
    return ViewDataBinding.<FragmentRoomSingerStBinding>inflateInternal(inflater, R.layout.fragment_room_singer_st, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomSingerStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSingerStBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentRoomSingerStBinding>inflateInternal(inflater, R.layout.fragment_room_singer_st, null, false, component);
  }

  public static FragmentRoomSingerStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomSingerStBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding already stored on the view is returned unchanged by DataBindingUtil.
    return (FragmentRoomSingerStBinding) bind(component, view, R.layout.fragment_room_singer_st);
  }
}
