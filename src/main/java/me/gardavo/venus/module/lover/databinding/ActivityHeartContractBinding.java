/*
 * Typed handle for the activity_heart_contract layout, which declares no view fields or variables.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind
 * overload casts the binding ViewDataBinding finds for a view. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_heart_contract layout.
 */
public abstract class ActivityHeartContractBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding; the concrete subclass supplies zero as the local field count.
   */
  protected ActivityHeartContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  public static ActivityHeartContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartContractBinding>inflateInternal(inflater, R.layout.activity_heart_contract, root, attachToRoot, component);
  }

  /**
   * Equivalent to the component overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityHeartContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartContractBinding>inflateInternal(inflater, R.layout.activity_heart_contract, null, false, component);
  }

  /**
   * Uses the default component. The view must come from activity_heart_contract, because the
   * overload below casts to this type.
   */
  public static ActivityHeartContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeartContractBinding) bind(component, view, R.layout.activity_heart_contract);
  }
}
