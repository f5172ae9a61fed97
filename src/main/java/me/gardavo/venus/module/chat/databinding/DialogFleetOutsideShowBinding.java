/*
 * An abstract binding type for the dialog_fleet_outside_show layout, with static inflate and bind
 * entry points. The four inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout's id, and the two bind overloads reach ViewDataBinding.bind with that id. An overload
 * that takes no component argument substitutes DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the dialog_fleet_outside_show layout.
 */
public abstract class DialogFleetOutsideShowBinding extends ViewDataBinding {

  /**
   * Forwards the component, the root and the subclass's number of observed local fields unchanged
   * to ViewDataBinding.
   */
  protected DialogFleetOutsideShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFleetOutsideShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFleetOutsideShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given parent is used only for layout parameters, and the
    // caller adds the root view later.
    return ViewDataBinding.<DialogFleetOutsideShowBinding>inflateInternal(inflater, R.layout.dialog_fleet_outside_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFleetOutsideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFleetOutsideShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no parent layout parameters.
    return ViewDataBinding.<DialogFleetOutsideShowBinding>inflateInternal(inflater, R.layout.dialog_fleet_outside_show, null, false, component);
  }

  public static DialogFleetOutsideShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFleetOutsideShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFleetOutsideShowBinding) bind(component, view, R.layout.dialog_fleet_outside_show);
  }
}
