/*
 * Gives typed access to the item_zone_dynamic_relation_upgrade layout, with direct references to
 * two image views. One is a DynamicImageView from the app's base view package and the other is a
 * plain ImageView. The static factories inflate the layout or wrap an inflated view. The concrete
 * subclass supplies the two views to the constructor from its id lookup, and overloads without a
 * component fill in DataBindingUtil's default one.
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
 * Binding for the item_zone_dynamic_relation_upgrade layout: its views are found by id.
 */
public abstract class ItemZoneDynamicRelationUpgradeBinding extends ViewDataBinding {

  /**
   * Holds the view with id avatar, so that view must be a DynamicImageView for the subclass's cast
   * to work.
   */
  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView avatar;

  /**
   * Holds the view with id toUserAvatar. It is assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final android.widget.ImageView toUserAvatar;

  /**
   * The subclass passes the avatars from bindings slots 1 and 2, in that order.
   */
  protected ItemZoneDynamicRelationUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.DynamicImageView avatar, android.widget.ImageView toUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.toUserAvatar = toUserAvatar;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the root stays
   * detached.
   */
  @NonNull
  public static ItemZoneDynamicRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicRelationUpgradeBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_relation_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is unattached and has no container layout
   * parameters.
   */
  @NonNull
  public static ItemZoneDynamicRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicRelationUpgradeBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_relation_upgrade, null, false, component);
  }

  /**
   * The cast on the base result depends on the view having been inflated from
   * item_zone_dynamic_relation_upgrade.
   */
  public static ItemZoneDynamicRelationUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneDynamicRelationUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZoneDynamicRelationUpgradeBinding) bind(component, view, R.layout.item_zone_dynamic_relation_upgrade);
  }
}
