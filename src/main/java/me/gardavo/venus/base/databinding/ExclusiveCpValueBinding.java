/*
 * Provides the abstract binding type for the exclusive_cp_value layout and its factories. Inflate
 * calls build a new view tree, either standalone or under a given parent, and bind calls adopt a
 * view already built from the layout. All of them route to ViewDataBinding with the layout id and
 * a component, defaulting to DataBindingUtil's.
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
 * Binding for the exclusive_cp_value layout.
 */
public abstract class ExclusiveCpValueBinding extends ViewDataBinding {

  protected ExclusiveCpValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Shorthand over the deprecated overload below, supplying the default component.
   */
  @NonNull
  public static ExclusiveCpValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExclusiveCpValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExclusiveCpValueBinding>inflateInternal(inflater, R.layout.exclusive_cp_value, root, attachToRoot, component);
  }

  @NonNull
  public static ExclusiveCpValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false here, so the inflated root is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ExclusiveCpValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExclusiveCpValueBinding>inflateInternal(inflater, R.layout.exclusive_cp_value, null, false, component);
  }

  public static ExclusiveCpValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind call is cast to this type.
   */
  @Deprecated
  public static ExclusiveCpValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExclusiveCpValueBinding) bind(component, view, R.layout.exclusive_cp_value);
  }
}
