/*
 * Declares the binding type for the birthday month item layout, with no view or variable fields.
 * It exposes inflate and bind helpers that hand that layout id to ViewDataBinding. Each helper
 * without a component supplies the default one from DataBindingUtil and forwards to a deprecated
 * overload.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the item_birthday_month layout.
 */
public abstract class ItemBirthdayMonthBinding extends ViewDataBinding {

  protected ItemBirthdayMonthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBirthdayMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The flag decides whether the inflated root is added to root; if root is null, the view is
    // neither attached nor given parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdayMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBirthdayMonthBinding>inflateInternal(inflater, R.layout.item_birthday_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBirthdayMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdayMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBirthdayMonthBinding>inflateInternal(inflater, R.layout.item_birthday_month, null, false, component);
  }

  public static ItemBirthdayMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBirthdayMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding typed to the base class, and the cast narrows it to this
    // layout's type.
    return (ItemBirthdayMonthBinding) bind(component, view, R.layout.item_birthday_month);
  }
}
