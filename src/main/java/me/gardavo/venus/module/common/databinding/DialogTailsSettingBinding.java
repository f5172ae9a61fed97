/*
 * Abstract binding for dialog_tails_setting with no variables and no exposed views, so it only
 * wraps the layout id in static factories. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin calls
 * ViewDataBinding.inflateInternal or bind.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the dialog_tails_setting layout.
 */
public abstract class DialogTailsSettingBinding extends ViewDataBinding {

  /**
   * The subclass gives 0 local fields, so nothing observable is tracked.
   */
  protected DialogTailsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTailsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component configured in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTailsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params, and the caller must add the
    // view.
    return ViewDataBinding.<DialogTailsSettingBinding>inflateInternal(inflater, R.layout.dialog_tails_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTailsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTailsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching leave the root without parent layout params.
    return ViewDataBinding.<DialogTailsSettingBinding>inflateInternal(inflater, R.layout.dialog_tails_setting, null, false, component);
  }

  public static DialogTailsSettingBinding bind(@NonNull View view) {
    // The view should be the root of this layout, since the layout id below chooses the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTailsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type.
    return (DialogTailsSettingBinding) bind(component, view, R.layout.dialog_tails_setting);
  }
}
