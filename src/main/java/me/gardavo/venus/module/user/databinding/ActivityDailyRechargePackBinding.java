/*
 * Gives typed entry points for the activity_daily_recharge_pack layout. The inflate overloads
 * create a new view tree and binding, and the bind overloads attach a binding to an existing root.
 * Every shorter overload fetches the default component and delegates to the longer form, which
 * hands this layout id to the data binding library. No view fields or variables are declared, so
 * only the root and base binding behaviour are available.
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
 * Binding for the activity_daily_recharge_pack layout.
 */
public abstract class ActivityDailyRechargePackBinding extends ViewDataBinding {

  /**
   * Passes the local field count to the base class, which sizes its table of observed fields from
   * it.
   */
  protected ActivityDailyRechargePackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDailyRechargePackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRechargePackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned view.
    return ViewDataBinding.<ActivityDailyRechargePackBinding>inflateInternal(inflater, R.layout.activity_daily_recharge_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyRechargePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRechargePackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, root layout attributes that need one are not applied.
    return ViewDataBinding.<ActivityDailyRechargePackBinding>inflateInternal(inflater, R.layout.activity_daily_recharge_pack, null, false, component);
  }

  public static ActivityDailyRechargePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyRechargePackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding already on this view if present, or creates one for this
    // layout id.
    return (ActivityDailyRechargePackBinding) bind(component, view, R.layout.activity_daily_recharge_pack);
  }
}
