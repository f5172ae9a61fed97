/*
 * Static factories that inflate the mini games layout or bind an existing view of it. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding with this layout's id, and FragmentRoomMiniGamesBindingImpl provides
 * the per-instance behaviour.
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
 * Binding for the fragment_room_mini_games layout.
 */
public abstract class FragmentRoomMiniGamesBinding extends ViewDataBinding {

  /**
   * The Impl passes 0 here, so no fields are observed.
   */
  protected FragmentRoomMiniGamesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomMiniGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomMiniGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated.
    return ViewDataBinding.<FragmentRoomMiniGamesBinding>inflateInternal(inflater, R.layout.fragment_room_mini_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomMiniGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent to inflate against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomMiniGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached, with no parent layout params applied.
    return ViewDataBinding.<FragmentRoomMiniGamesBinding>inflateInternal(inflater, R.layout.fragment_room_mini_games, null, false, component);
  }

  public static FragmentRoomMiniGamesBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomMiniGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (FragmentRoomMiniGamesBinding) bind(component, view, R.layout.fragment_room_mini_games);
  }
}
