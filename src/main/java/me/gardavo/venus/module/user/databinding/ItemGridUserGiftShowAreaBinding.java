/*
 * Inflate and bind entry points for the item_grid_user_gift_show_area binding, which exposes no
 * views as fields. Each overload without a component resolves
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes one. The
 * deprecated overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_grid_user_gift_show_area, and ViewDataBinding returns the matching concrete
 * binding.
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
 * Binding for the item_grid_user_gift_show_area layout.
 */
public abstract class ItemGridUserGiftShowAreaBinding extends ViewDataBinding {

  protected ItemGridUserGiftShowAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGridUserGiftShowAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves the same as the four-argument overload
    // when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridUserGiftShowAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ItemGridUserGiftShowAreaBinding>inflateInternal(inflater, R.layout.item_grid_user_gift_show_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridUserGiftShowAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridUserGiftShowAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGridUserGiftShowAreaBinding>inflateInternal(inflater, R.layout.item_grid_user_gift_show_area, null, false, component);
  }

  public static ItemGridUserGiftShowAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one; the cast holds because the lookup is
   * keyed by this layout's id.
   */
  @Deprecated
  public static ItemGridUserGiftShowAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridUserGiftShowAreaBinding) bind(component, view, R.layout.item_grid_user_gift_show_area);
  }
}
