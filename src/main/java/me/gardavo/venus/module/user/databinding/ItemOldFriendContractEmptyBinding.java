/*
 * Creates the binding for item_old_friend_contract_empty, or attaches one to an existing view. The
 * layout exposes no views and no variables. Each overload without a component forwards to the
 * deprecated one with DataBindingUtil.getDefaultComponent(), and that one calls inflateInternal
 * with this layout id. bind works the same way on a view that already exists.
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
 * Binding for the item_old_friend_contract_empty layout.
 */
public abstract class ItemOldFriendContractEmptyBinding extends ViewDataBinding {

  /**
   * Passes the local field count through unchanged, and the subclass gives 0 because it observes
   * no fields.
   */
  protected ItemOldFriendContractEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOldFriendContractEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, attachToRoot has no effect and the new view stays unattached.
   */
  @NonNull
  @Deprecated
  public static ItemOldFriendContractEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOldFriendContractEmptyBinding>inflateInternal(inflater, R.layout.item_old_friend_contract_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldFriendContractEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent, which is the same as the four-argument form with null and
   * false.
   */
  @NonNull
  @Deprecated
  public static ItemOldFriendContractEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOldFriendContractEmptyBinding>inflateInternal(inflater, R.layout.item_old_friend_contract_empty, null, false, component);
  }

  public static ItemOldFriendContractEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base bind for a binding of this layout over view. The cast expects a view inflated
   * from item_old_friend_contract_empty.
   */
  @Deprecated
  public static ItemOldFriendContractEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOldFriendContractEmptyBinding) bind(component, view, R.layout.item_old_friend_contract_empty);
  }
}
