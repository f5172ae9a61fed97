/*
 * Declares the binding type for dialog_permission_deny and its static inflate and bind factories.
 * Calls that take no component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those hand R.layout.dialog_permission_deny to inflateInternal or to
 * ViewDataBinding.bind, so the returned binding always belongs to that layout.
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
 * Binding for the dialog_permission_deny layout.
 */
public abstract class DialogPermissionDenyBinding extends ViewDataBinding {

  /**
   * DialogPermissionDenyBindingImpl passes 0 for _localFieldCount, since it observes no fields.
   */
  protected DialogPermissionDenyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermissionDenyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDenyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionDenyBinding>inflateInternal(inflater, R.layout.dialog_permission_deny, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionDenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDenyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back unattached and has no
    // parent layout params.
    return ViewDataBinding.<DialogPermissionDenyBinding>inflateInternal(inflater, R.layout.dialog_permission_deny, null, false, component);
  }

  public static DialogPermissionDenyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionDenyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionDenyBinding) bind(component, view, R.layout.dialog_permission_deny);
  }
}
