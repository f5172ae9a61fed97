/*
 * Lets callers inflate or bind the item_friendship_tree_detail layout as a typed binding. All
 * paths use that layout id and reach ViewDataBinding.inflateInternal or bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() first.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the item_friendship_tree_detail layout.
 */
public abstract class ItemFriendshipTreeDetailBinding extends ViewDataBinding {

  protected ItemFriendshipTreeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFriendshipTreeDetailBinding>inflateInternal(inflater, R.layout.item_friendship_tree_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller places the detached view and its root
    // layout parameters are not applied.
    return ViewDataBinding.<ItemFriendshipTreeDetailBinding>inflateInternal(inflater, R.layout.item_friendship_tree_detail, null, false, component);
  }

  public static ItemFriendshipTreeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendshipTreeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this binding type holds only for a view of this layout.
    return (ItemFriendshipTreeDetailBinding) bind(component, view, R.layout.item_friendship_tree_detail);
  }
}
