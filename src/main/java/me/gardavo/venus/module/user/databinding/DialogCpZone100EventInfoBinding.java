/*
 * Abstract binding for the event-info dialog layout, with no view fields and no variables. Its
 * static inflate and bind factories resolve the layout id through ViewDataBinding, which hands
 * back the concrete binding for that layout. The deprecated overloads take an explicit component;
 * the others pass the default one.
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
 * Binding for the dialog_cp_zone_100_event_info layout.
 */
public abstract class DialogCpZone100EventInfoBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected DialogCpZone100EventInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZone100EventInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZone100EventInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpZone100EventInfoBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_100_event_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZone100EventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZone100EventInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<DialogCpZone100EventInfoBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_100_event_info, null, false, component);
  }

  public static DialogCpZone100EventInfoBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZone100EventInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_cp_zone_100_event_info, since the binding is
    // chosen by that layout id.
    return (DialogCpZone100EventInfoBinding) bind(component, view, R.layout.dialog_cp_zone_100_event_info);
  }
}
