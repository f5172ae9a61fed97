/*
 * Entry points for the fragment_current_play_friend binding. The inflate overloads inflate the
 * layout, and the bind overloads wrap a view already built from it. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overload that takes one,
 * so each family ends in one ViewDataBinding call using this layout id.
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
 * Binding for the fragment_current_play_friend layout.
 */
public abstract class FragmentCurrentPlayFriendBinding extends ViewDataBinding {

  /**
   * Only the concrete binding calls this, passing 0 observed local fields.
   */
  protected FragmentCurrentPlayFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCurrentPlayFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentPlayFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned view.
    return ViewDataBinding.<FragmentCurrentPlayFriendBinding>inflateInternal(inflater, R.layout.fragment_current_play_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentPlayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentPlayFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned detached and without parent layout parameters.
    return ViewDataBinding.<FragmentCurrentPlayFriendBinding>inflateInternal(inflater, R.layout.fragment_current_play_friend, null, false, component);
  }

  public static FragmentCurrentPlayFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentPlayFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_current_play_friend, because the
    // binding class is picked by layout id.
    return (FragmentCurrentPlayFriendBinding) bind(component, view, R.layout.fragment_current_play_friend);
  }
}
