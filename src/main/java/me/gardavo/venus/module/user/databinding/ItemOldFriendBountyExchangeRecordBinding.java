/*
 * Provides the static factories for the item_old_friend_bounty_exchange_record binding, whose
 * layout exposes no views as fields. The overloads without a component use DataBindingUtil's
 * default and delegate to those that take one. Those overloads call
 * ViewDataBinding.inflateInternal, or bind for a view that is already inflated, with this layout's
 * id and cast the result. The constructor passes its arguments to ViewDataBinding.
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
 * Binding for the item_old_friend_bounty_exchange_record layout.
 */
public abstract class ItemOldFriendBountyExchangeRecordBinding extends ViewDataBinding {

  /**
   * With no view fields, callers use getRoot to reach the row.
   */
  protected ItemOldFriendBountyExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOldFriendBountyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldFriendBountyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root's layout parameters and attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemOldFriendBountyExchangeRecordBinding>inflateInternal(inflater, R.layout.item_old_friend_bounty_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldFriendBountyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldFriendBountyExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false creates an unattached view.
    return ViewDataBinding.<ItemOldFriendBountyExchangeRecordBinding>inflateInternal(inflater, R.layout.item_old_friend_bounty_exchange_record, null, false, component);
  }

  public static ItemOldFriendBountyExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOldFriendBountyExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_old_friend_bounty_exchange_record layout.
    return (ItemOldFriendBountyExchangeRecordBinding) bind(component, view, R.layout.item_old_friend_bounty_exchange_record);
  }
}
