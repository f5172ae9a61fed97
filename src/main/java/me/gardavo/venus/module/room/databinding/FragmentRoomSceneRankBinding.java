/*
 * Factory methods for the fragment_room_scene_rank layout. inflate creates the view tree through
 * ViewDataBinding.inflateInternal, and bind attaches a binding to a view that already exists. The
 * forms that take no component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that accept one.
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
 * Binding for the fragment_room_scene_rank layout.
 */
public abstract class FragmentRoomSceneRankBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the Impl passes 0 local fields.
   */
  protected FragmentRoomSceneRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomSceneRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSceneRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it is then used neither for layout params nor for attaching.
    return ViewDataBinding.<FragmentRoomSceneRankBinding>inflateInternal(inflater, R.layout.fragment_room_scene_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomSceneRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSceneRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRoomSceneRankBinding>inflateInternal(inflater, R.layout.fragment_room_scene_rank, null, false, component);
  }

  public static FragmentRoomSceneRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomSceneRankBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing binding on the view is returned as is by DataBindingUtil. Otherwise one is
    // created for this layout id and cast.
    return (FragmentRoomSceneRankBinding) bind(component, view, R.layout.fragment_room_scene_rank);
  }
}
