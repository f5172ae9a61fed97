/*
 * Abstract binding for the inner-share dialog layout, with no view fields and no variables. Its
 * static inflate and bind factories look up the layout id through ViewDataBinding, which returns
 * the concrete binding. The deprecated overloads take an explicit component; the other overloads
 * use DataBindingUtil's default.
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
 * Binding for the dialog_cp_zone_inner_share layout.
 */
public abstract class DialogCpZoneInnerShareBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogCpZoneInnerShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneInnerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneInnerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<DialogCpZoneInnerShareBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_inner_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneInnerShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneInnerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with a null parent, so it is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<DialogCpZoneInnerShareBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_inner_share, null, false, component);
  }

  public static DialogCpZoneInnerShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneInnerShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_cp_zone_inner_share, since the binding is looked up by
    // that layout id.
    return (DialogCpZoneInnerShareBinding) bind(component, view, R.layout.dialog_cp_zone_inner_share);
  }
}
