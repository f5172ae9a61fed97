/*
 * Typed factories for the dialog_cp_zone_set_welcome layout over ViewDataBinding, with no view
 * fields or variables of their own. Two inflate overloads and one bind overload fetch the default
 * component and delegate. The component-taking overloads call inflateInternal or
 * ViewDataBinding.bind with this layout id and type the result as this class.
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
 * Binding for the dialog_cp_zone_set_welcome layout.
 */
public abstract class DialogCpZoneSetWelcomeBinding extends ViewDataBinding {

  protected DialogCpZoneSetWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneSetWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneSetWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogCpZoneSetWelcomeBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_set_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneSetWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneSetWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCpZoneSetWelcomeBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_set_welcome, null, false, component);
  }

  public static DialogCpZoneSetWelcomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, resolving the default component first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneSetWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCpZoneSetWelcomeBinding) bind(component, view, R.layout.dialog_cp_zone_set_welcome);
  }
}
