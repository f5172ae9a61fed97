/*
 * Binds views of the item_find_friend layout. Each inflate overload without a component fills in
 * DataBindingUtil's default component and hands off to its deprecated twin, which inflates the
 * layout through ViewDataBinding.inflateInternal. bind does the same for a view that already
 * exists. The class adds no variables or views of its own.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the item_find_friend layout.
 */
public abstract class ItemFindFriendBinding extends ViewDataBinding {

  protected ItemFindFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component gives the same binding as the four-argument form would with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindFriendBinding>inflateInternal(inflater, R.layout.item_find_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated unattached, so its layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemFindFriendBinding>inflateInternal(inflater, R.layout.item_find_friend, null, false, component);
  }

  public static ItemFindFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_find_friend, because the binding is looked up by that layout id
    // before the cast.
    return (ItemFindFriendBinding) bind(component, view, R.layout.item_find_friend);
  }
}
