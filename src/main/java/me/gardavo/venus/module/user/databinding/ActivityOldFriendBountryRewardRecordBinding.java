/*
 * Declares the abstract binding type for R.layout.activity_old_friend_bountry_reward_record. It
 * exposes no views and no variables, so it offers only static factories. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with this layout id, and the bind overloads resolve
 * to ViewDataBinding.bind, with the short forms filling in DataBindingUtil.getDefaultComponent().
 * The data binding library then builds the concrete instance that tracks dirty state for this
 * layout.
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
 * Binding for the activity_old_friend_bountry_reward_record layout.
 */
public abstract class ActivityOldFriendBountryRewardRecordBinding extends ViewDataBinding {

  /**
   * Reachable only from subclasses. _localFieldCount counts observable fields the subclass watches
   * and is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityOldFriendBountryRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOldFriendBountryRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldFriendBountryRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityOldFriendBountryRewardRecordBinding>inflateInternal(inflater, R.layout.activity_old_friend_bountry_reward_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldFriendBountryRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldFriendBountryRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root without parent layout parameters.
    return ViewDataBinding.<ActivityOldFriendBountryRewardRecordBinding>inflateInternal(inflater, R.layout.activity_old_friend_bountry_reward_record, null, false, component);
  }

  public static ActivityOldFriendBountryRewardRecordBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldFriendBountryRewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_old_friend_bountry_reward_record, so that
    // its layout tag matches this id before the result is cast.
    return (ActivityOldFriendBountryRewardRecordBinding) bind(component, view, R.layout.activity_old_friend_bountry_reward_record);
  }
}
