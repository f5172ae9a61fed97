/*
 * Creates or attaches the binding for item_old_friend_contract_top, which has no view fields and
 * no variables, so callers use it only to make or wrap the view. Each overload without a component
 * forwards with DataBindingUtil.getDefaultComponent() to a deprecated one that names the layout
 * id. Every path therefore ends in inflateInternal or in the base bind.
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
 * Binding for the item_old_friend_contract_top layout.
 */
public abstract class ItemOldFriendContractTopBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 as the local field count, so no observable field is registered.
   */
  protected ItemOldFriendContractTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOldFriendContractTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldFriendContractTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOldFriendContractTopBinding>inflateInternal(inflater, R.layout.item_old_friend_contract_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldFriendContractTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and never attaches the view.
   */
  @NonNull
  @Deprecated
  public static ItemOldFriendContractTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOldFriendContractTopBinding>inflateInternal(inflater, R.layout.item_old_friend_contract_top, null, false, component);
  }

  public static ItemOldFriendContractTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding from the base bind for this layout id and casts it. The view must come from
   * item_old_friend_contract_top.
   */
  @Deprecated
  public static ItemOldFriendContractTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOldFriendContractTopBinding) bind(component, view, R.layout.item_old_friend_contract_top);
  }
}
