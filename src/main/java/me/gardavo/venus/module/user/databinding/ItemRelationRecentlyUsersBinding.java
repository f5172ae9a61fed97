/*
 * Declares the typed binding for the item_relation_recently_users layout, which has no view fields
 * and no variables. Callers create it with the inflate overloads or attach it to an inflated view
 * with bind. The overloads without a component route through the deprecated ones using
 * DataBindingUtil's default component.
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
 * Binding for the item_relation_recently_users layout.
 */
public abstract class ItemRelationRecentlyUsersBinding extends ViewDataBinding {

  /**
   * Holds no view fields; the row is reached only through its root.
   */
  protected ItemRelationRecentlyUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params; attachToRoot decides whether the row also joins root.
    return ViewDataBinding.<ItemRelationRecentlyUsersBinding>inflateInternal(inflater, R.layout.item_relation_recently_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated unattached, and its root's size attributes wait for a parent.
    return ViewDataBinding.<ItemRelationRecentlyUsersBinding>inflateInternal(inflater, R.layout.item_relation_recently_users, null, false, component);
  }

  public static ItemRelationRecentlyUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationRecentlyUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_relation_recently_users.
    return (ItemRelationRecentlyUsersBinding) bind(component, view, R.layout.item_relation_recently_users);
  }
}
