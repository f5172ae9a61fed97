/*
 * Static factories for the dialog_daily_recharge_continuous_rule layout that return bindings typed
 * as this class, which declares no views or variables. Component-free overloads look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass this
 * layout id to ViewDataBinding.inflateInternal for new views or to ViewDataBinding.bind for an
 * existing one.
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
 * Binding for the dialog_daily_recharge_continuous_rule layout.
 */
public abstract class DialogDailyRechargeContinuousRuleBinding extends ViewDataBinding {

  /**
   * Called by subclasses with the number of observed local fields; the Impl here passes 0.
   */
  protected DialogDailyRechargeContinuousRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDailyRechargeContinuousRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRechargeContinuousRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return ViewDataBinding.<DialogDailyRechargeContinuousRuleBinding>inflateInternal(inflater, R.layout.dialog_daily_recharge_continuous_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyRechargeContinuousRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRechargeContinuousRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<DialogDailyRechargeContinuousRuleBinding>inflateInternal(inflater, R.layout.dialog_daily_recharge_continuous_rule, null, false, component);
  }

  public static DialogDailyRechargeContinuousRuleBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyRechargeContinuousRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyRechargeContinuousRuleBinding) bind(component, view, R.layout.dialog_daily_recharge_continuous_rule);
  }
}
