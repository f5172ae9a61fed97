/*
 * Exposes creation methods for the fragment_my_friend_playing binding: callers either inflate the
 * layout through LayoutInflater or wrap a view that already exists. Every public overload resolves
 * to one of two calls, ViewDataBinding.inflateInternal or ViewDataBinding's protected bind, both
 * keyed by R.layout.fragment_my_friend_playing. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the fragment_my_friend_playing layout.
 */
public abstract class FragmentMyFriendPlayingBinding extends ViewDataBinding {

  protected FragmentMyFriendPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentMyFriendPlayingBinding>inflateInternal(inflater, R.layout.fragment_my_friend_playing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFriendPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<FragmentMyFriendPlayingBinding>inflateInternal(inflater, R.layout.fragment_my_friend_playing, null, false, component);
  }

  public static FragmentMyFriendPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFriendPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (FragmentMyFriendPlayingBinding) bind(component, view, R.layout.fragment_my_friend_playing);
  }
}
