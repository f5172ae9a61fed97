/*
 * Typed inflate and bind factories for the dialog_daily_recharge_result layout over
 * ViewDataBinding, adding no views or variables. Overloads without a component use
 * DataBindingUtil's default component and forward. The others hand
 * R.layout.dialog_daily_recharge_result to inflateInternal or ViewDataBinding.bind, and the data
 * binding runtime decides which concrete binding comes back.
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
 * Binding for the dialog_daily_recharge_result layout.
 */
public abstract class DialogDailyRechargeResultBinding extends ViewDataBinding {

  /**
   * The local field count comes from the subclass that the runtime instantiates.
   */
  protected DialogDailyRechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDailyRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached, with root only providing
    // layout params.
    return ViewDataBinding.<DialogDailyRechargeResultBinding>inflateInternal(inflater, R.layout.dialog_daily_recharge_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<DialogDailyRechargeResultBinding>inflateInternal(inflater, R.layout.dialog_daily_recharge_result, null, false, component);
  }

  public static DialogDailyRechargeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyRechargeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows it to this type.
    return (DialogDailyRechargeResultBinding) bind(component, view, R.layout.dialog_daily_recharge_result);
  }
}
