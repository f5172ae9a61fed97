/*
 * Factories that inflate the dialog_cp_zone_share layout or bind an existing view and return the
 * result as this type; the class adds no fields. Component-free overloads pass DataBindingUtil's
 * default component on. The component-taking ones hand this layout id to inflateInternal or
 * ViewDataBinding.bind, which choose the concrete binding.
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
 * Binding for the dialog_cp_zone_share layout.
 */
public abstract class DialogCpZoneShareBinding extends ViewDataBinding {

  /**
   * Only subclasses construct this; the Impl in this package passes a local field count of 0.
   */
  protected DialogCpZoneShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpZoneShareBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCpZoneShareBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_share, null, false, component);
  }

  public static DialogCpZoneShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (DialogCpZoneShareBinding) bind(component, view, R.layout.dialog_cp_zone_share);
  }
}
