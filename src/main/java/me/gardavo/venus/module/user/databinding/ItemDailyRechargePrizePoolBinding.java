/*
 * Static inflate and bind helpers for item_daily_recharge_prize_pool, a binding with no view
 * fields. Each route ends in ViewDataBinding with this layout id and returns the typed binding.
 * Overloads lacking a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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
 * Binding for the item_daily_recharge_prize_pool layout.
 */
public abstract class ItemDailyRechargePrizePoolBinding extends ViewDataBinding {

  /**
   * Protected for the concrete subclass, which passes 0 local fields, so nothing is observed.
   */
  protected ItemDailyRechargePrizePoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDailyRechargePrizePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyRechargePrizePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: root may be null, and attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<ItemDailyRechargePrizePoolBinding>inflateInternal(inflater, R.layout.item_daily_recharge_prize_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyRechargePrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyRechargePrizePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemDailyRechargePrizePoolBinding>inflateInternal(inflater, R.layout.item_daily_recharge_prize_pool, null, false, component);
  }

  public static ItemDailyRechargePrizePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyRechargePrizePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of an inflated item_daily_recharge_prize_pool, and the cast relies on
    // it.
    return (ItemDailyRechargePrizePoolBinding) bind(component, view, R.layout.item_daily_recharge_prize_pool);
  }
}
