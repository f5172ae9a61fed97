/*
 * Inflates or binds the fragment_search_room_new layout and hands back the binding for it; the
 * class holds no views or variables, only these entry points. Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and passes through to the deprecated overload
 * that takes one, which calls ViewDataBinding with this layout's resource id.
 * FragmentSearchRoomNewBindingImpl in this document extends it.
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
 * Binding for the fragment_search_room_new layout.
 */
public abstract class FragmentSearchRoomNewBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentSearchRoomNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, when
    // false root only supplies layout params.
    return ViewDataBinding.<FragmentSearchRoomNewBinding>inflateInternal(inflater, R.layout.fragment_search_room_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoomNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSearchRoomNewBinding>inflateInternal(inflater, R.layout.fragment_search_room_new, null, false, component);
  }

  public static FragmentSearchRoomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRoomNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchRoomNewBinding) bind(component, view, R.layout.fragment_search_room_new);
  }
}
