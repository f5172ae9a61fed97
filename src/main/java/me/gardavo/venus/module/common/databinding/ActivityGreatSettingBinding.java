/*
 * Binding for the activity_great_setting layout with no view fields and no variables. Its static
 * inflate and bind methods only pass the layout id to ViewDataBinding, which returns a concrete
 * subclass. Callers that need a view must reach it through the binding's root.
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
 * Binding for the activity_great_setting layout.
 */
public abstract class ActivityGreatSettingBinding extends ViewDataBinding {

  /**
   * No views or variables to pass on, only the component, root and local field count.
   */
  protected ActivityGreatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component; attachToRoot chooses whether the view joins root.
   */
  @NonNull
  public static ActivityGreatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityGreatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreatSettingBinding>inflateInternal(inflater, R.layout.activity_great_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static ActivityGreatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreatSettingBinding>inflateInternal(inflater, R.layout.activity_great_setting, null, false, component);
  }

  /**
   * Wraps an existing root of this layout in a binding.
   */
  public static ActivityGreatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGreatSettingBinding) bind(component, view, R.layout.activity_great_setting);
  }
}
