/*
 * Creates or attaches the binding for the item_first_meet_friend layout. The public
 * inflate(inflater, root, attachToRoot) and inflate(inflater) add the default component and
 * forward to the component overloads. Those inflate R.layout.item_first_meet_friend via
 * ViewDataBinding.inflateInternal. bind reaches ViewDataBinding.bind with the same layout id for a
 * view inflated elsewhere.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the item_first_meet_friend layout.
 */
public abstract class ItemFirstMeetFriendBinding extends ViewDataBinding {

  protected ItemFirstMeetFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFirstMeetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstMeetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_first_meet_friend under root with the given component; the generic argument
    // types the result as this binding.
    return ViewDataBinding.<ItemFirstMeetFriendBinding>inflateInternal(inflater, R.layout.item_first_meet_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstMeetFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstMeetFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstMeetFriendBinding>inflateInternal(inflater, R.layout.item_first_meet_friend, null, false, component);
  }

  /**
   * Returns the binding for an existing item_first_meet_friend root view rather than inflating a
   * new one; the default component is used.
   */
  public static ItemFirstMeetFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstMeetFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFirstMeetFriendBinding) bind(component, view, R.layout.item_first_meet_friend);
  }
}
