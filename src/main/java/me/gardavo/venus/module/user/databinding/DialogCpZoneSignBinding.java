/*
 * Typed factory surface for the dialog_cp_zone_sign layout with no declared views or variables.
 * inflate and bind without a component fetch DataBindingUtil's default and forward. The overloads
 * with a component call inflateInternal or ViewDataBinding.bind with R.layout.dialog_cp_zone_sign,
 * so the data binding runtime picks and builds the concrete instance.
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
 * Binding for the dialog_cp_zone_sign layout.
 */
public abstract class DialogCpZoneSignBinding extends ViewDataBinding {

  protected DialogCpZoneSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view gets root's layout params, and attachToRoot also adds
    // it to root.
    return ViewDataBinding.<DialogCpZoneSignBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCpZoneSignBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_sign, null, false, component);
  }

  public static DialogCpZoneSignBinding bind(@NonNull View view) {
    // Resolves the default component, then binds the existing view by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the runtime's general result to this type.
    return (DialogCpZoneSignBinding) bind(component, view, R.layout.dialog_cp_zone_sign);
  }
}
