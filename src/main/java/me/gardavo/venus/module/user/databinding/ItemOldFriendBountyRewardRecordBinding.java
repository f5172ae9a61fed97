/*
 * Gives the static factories for the item_old_friend_bounty_reward_record binding; the layout
 * exposes no views as fields. The three-argument and one-argument inflate overloads add
 * DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with this layout's id and the given parent settings. bind wraps
 * a view that is already inflated in the same way. The constructor only forwards to
 * ViewDataBinding.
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
 * Binding for the item_old_friend_bounty_reward_record layout.
 */
public abstract class ItemOldFriendBountyRewardRecordBinding extends ViewDataBinding {

  /**
   * No view fields are declared, so getRoot is the way in.
   */
  protected ItemOldFriendBountyRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOldFriendBountyRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldFriendBountyRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemOldFriendBountyRewardRecordBinding>inflateInternal(inflater, R.layout.item_old_friend_bounty_reward_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldFriendBountyRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldFriendBountyRewardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemOldFriendBountyRewardRecordBinding>inflateInternal(inflater, R.layout.item_old_friend_bounty_reward_record, null, false, component);
  }

  public static ItemOldFriendBountyRewardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOldFriendBountyRewardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_old_friend_bounty_reward_record layout for this cast to
    // hold.
    return (ItemOldFriendBountyRewardRecordBinding) bind(component, view, R.layout.item_old_friend_bounty_reward_record);
  }
}
