/*
 * Exposes the binding for item_user_gift_wall_set, made by inflating the layout or by binding a
 * view already inflated from it. Each short overload fills in DataBindingUtil's default component
 * and delegates to a deprecated overload that calls the ViewDataBinding runtime with the layout
 * id.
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
 * Binding for the item_user_gift_wall_set layout.
 */
public abstract class ItemUserGiftWallSetBinding extends ViewDataBinding {

  protected ItemUserGiftWallSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Example: inflate(inflater, parent, false) returns a root sized by parent's layout parameters
   * but not added to parent.
   */
  @NonNull
  public static ItemUserGiftWallSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGiftWallSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserGiftWallSetBinding>inflateInternal(inflater, R.layout.item_user_gift_wall_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGiftWallSetBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGiftWallSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserGiftWallSetBinding>inflateInternal(inflater, R.layout.item_user_gift_wall_set, null, false, component);
  }

  public static ItemUserGiftWallSetBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGiftWallSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime result to this type.
    return (ItemUserGiftWallSetBinding) bind(component, view, R.layout.item_user_gift_wall_set);
  }
}
