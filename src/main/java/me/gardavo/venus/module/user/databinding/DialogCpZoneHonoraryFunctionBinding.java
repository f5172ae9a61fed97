/*
 * Abstract binding for the honorary-function dialog layout, with no view fields and no variables.
 * The static inflate and bind factories pass its layout id to ViewDataBinding, which returns the
 * concrete binding. The deprecated overloads take an explicit component, and the others take
 * DataBindingUtil's default component.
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
 * Binding for the dialog_cp_zone_honorary_function layout.
 */
public abstract class DialogCpZoneHonoraryFunctionBinding extends ViewDataBinding {

  /**
   * _localFieldCount reaches ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected DialogCpZoneHonoraryFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneHonoraryFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneHonoraryFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<DialogCpZoneHonoraryFunctionBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_honorary_function, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneHonoraryFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneHonoraryFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<DialogCpZoneHonoraryFunctionBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_honorary_function, null, false, component);
  }

  public static DialogCpZoneHonoraryFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneHonoraryFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_cp_zone_honorary_function, because the binding
    // is chosen by that layout id.
    return (DialogCpZoneHonoraryFunctionBinding) bind(component, view, R.layout.dialog_cp_zone_honorary_function);
  }
}
