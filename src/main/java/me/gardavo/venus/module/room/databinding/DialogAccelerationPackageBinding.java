/*
 * Gives callers typed ways to get a binding for the dialog_acceleration_package layout, which
 * exposes no view fields and no variables. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * inflateInternal with this layout id. The bind overloads look up the binding of an already
 * inflated view and cast it.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the dialog_acceleration_package layout.
 */
public abstract class DialogAccelerationPackageBinding extends ViewDataBinding {

  protected DialogAccelerationPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAccelerationPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccelerationPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters and the view stays unattached.
    return ViewDataBinding.<DialogAccelerationPackageBinding>inflateInternal(inflater, R.layout.dialog_acceleration_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccelerationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccelerationPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view is unattached.
    return ViewDataBinding.<DialogAccelerationPackageBinding>inflateInternal(inflater, R.layout.dialog_acceleration_package, null, false, component);
  }

  public static DialogAccelerationPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccelerationPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The found binding is cast to this type, so a view from any other layout fails the cast.
    return (DialogAccelerationPackageBinding) bind(component, view, R.layout.dialog_acceleration_package);
  }
}
