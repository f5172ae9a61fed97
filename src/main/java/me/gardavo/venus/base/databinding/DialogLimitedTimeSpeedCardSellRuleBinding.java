/*
 * Exposes static inflate and bind factories for this rule dialog layout, returning the binding the
 * data binding library builds. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those perform the
 * single inflateInternal or bind call with this layout's resource id.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the dialog_limited_time_speed_card_sell_rule layout.
 */
public abstract class DialogLimitedTimeSpeedCardSellRuleBinding extends ViewDataBinding {

  /**
   * Hands the local field count straight to ViewDataBinding. The subclass supplies 0.
   */
  protected DialogLimitedTimeSpeedCardSellRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLimitedTimeSpeedCardSellRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true, the new view is also attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedTimeSpeedCardSellRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the other deprecated inflate overload are the only places that name the layout id,
    // so a change must touch both.
    return ViewDataBinding.<DialogLimitedTimeSpeedCardSellRuleBinding>inflateInternal(inflater, R.layout.dialog_limited_time_speed_card_sell_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLimitedTimeSpeedCardSellRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, matching the other overloads that take none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLimitedTimeSpeedCardSellRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogLimitedTimeSpeedCardSellRuleBinding>inflateInternal(inflater, R.layout.dialog_limited_time_speed_card_sell_rule, null, false, component);
  }

  public static DialogLimitedTimeSpeedCardSellRuleBinding bind(@NonNull View view) {
    // view needs to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLimitedTimeSpeedCardSellRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates, and the cast narrows it to this
    // type.
    return (DialogLimitedTimeSpeedCardSellRuleBinding) bind(component, view, R.layout.dialog_limited_time_speed_card_sell_rule);
  }
}
