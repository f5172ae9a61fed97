/*
 * Declares the binding type for the birthday today item layout, without view or variable fields,
 * and provides inflate and bind helpers tied to that layout id. Helpers that take no component use
 * DataBindingUtil's default component and pass the call to the deprecated overloads, which reach
 * the library.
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
 * Binding for the item_birthday_today layout.
 */
public abstract class ItemBirthdayTodayBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; subclasses decide how many local fields to observe.
   */
  protected ItemBirthdayTodayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBirthdayTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdayTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding made for it.
    return ViewDataBinding.<ItemBirthdayTodayBinding>inflateInternal(inflater, R.layout.item_birthday_today, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBirthdayTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdayTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBirthdayTodayBinding>inflateInternal(inflater, R.layout.item_birthday_today, null, false, component);
  }

  public static ItemBirthdayTodayBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated earlier from the birthday today layout, filling in the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBirthdayTodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBirthdayTodayBinding) bind(component, view, R.layout.item_birthday_today);
  }
}
