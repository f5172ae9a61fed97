/*
 * Abstract binding for the anniversary-share dialog layout, with no view fields and no variables.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, which supplies the
 * concrete binding. The deprecated overloads accept an explicit component; the others take
 * DataBindingUtil's default.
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
 * Binding for the dialog_cp_zone_anniversary_share layout.
 */
public abstract class DialogCpZoneAnniversaryShareBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the subclass uses 0.
   */
  protected DialogCpZoneAnniversaryShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<DialogCpZoneAnniversaryShareBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_anniversary_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view has no parent, so it is not attached and gets no parent layout params.
    return ViewDataBinding.<DialogCpZoneAnniversaryShareBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_anniversary_share, null, false, component);
  }

  public static DialogCpZoneAnniversaryShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneAnniversaryShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_cp_zone_anniversary_share, because the binding is
    // resolved by that layout id.
    return (DialogCpZoneAnniversaryShareBinding) bind(component, view, R.layout.dialog_cp_zone_anniversary_share);
  }
}
