/*
 * Offers the typed entry points for the dialog_relation_privilege_setting layout: every inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the ones
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_relation_privilege_setting layout.
 */
public abstract class DialogRelationPrivilegeSettingBinding extends ViewDataBinding {

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and
   * DialogRelationPrivilegeSettingBindingImpl passes 0.
   */
  protected DialogRelationPrivilegeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRelationPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<DialogRelationPrivilegeSettingBinding>inflateInternal(inflater, R.layout.dialog_relation_privilege_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelationPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<DialogRelationPrivilegeSettingBinding>inflateInternal(inflater, R.layout.dialog_relation_privilege_setting, null, false, component);
  }

  public static DialogRelationPrivilegeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationPrivilegeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base bind builds for the view, and the result is
    // cast to this type.
    return (DialogRelationPrivilegeSettingBinding) bind(component, view, R.layout.dialog_relation_privilege_setting);
  }
}
