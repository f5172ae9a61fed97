/*
 * Static factories for the item_cp_zone_share_user binding, which has no view fields of its own.
 * Inflating and binding both go through ViewDataBinding with this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it
 * explicitly.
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
 * Binding for the item_cp_zone_share_user layout.
 */
public abstract class ItemCpZoneShareUserBinding extends ViewDataBinding {

  /**
   * Reached only through subclass constructors, and the concrete subclass gives 0 local fields.
   */
  protected ItemCpZoneShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpZoneShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemCpZoneShareUserBinding>inflateInternal(inflater, R.layout.item_cp_zone_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneShareUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With neither a parent nor an attach, the caller owns placing the returned root view.
    return ViewDataBinding.<ItemCpZoneShareUserBinding>inflateInternal(inflater, R.layout.item_cp_zone_share_user, null, false, component);
  }

  public static ItemCpZoneShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_cp_zone_share_user view, and the cast relies on that.
    return (ItemCpZoneShareUserBinding) bind(component, view, R.layout.item_cp_zone_share_user);
  }
}
