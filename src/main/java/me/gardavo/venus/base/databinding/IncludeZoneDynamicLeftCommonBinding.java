/*
 * Static entry points for the include_zone_dynamic_left_common binding. The three public,
 * non-deprecated methods pass DataBindingUtil's default component to deprecated twins that take it
 * as an Object. Those twins call inflateInternal or the base bind with
 * R.layout.include_zone_dynamic_left_common, and the layout id leads the library to the concrete
 * binding. The result is cast to this abstract type.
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
 * Binding for the include_zone_dynamic_left_common layout.
 */
public abstract class IncludeZoneDynamicLeftCommonBinding extends ViewDataBinding {

  /**
   * The count reaches ViewDataBinding for its observed-field tracking; the concrete subclass uses
   * 0.
   */
  protected IncludeZoneDynamicLeftCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeZoneDynamicLeftCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeZoneDynamicLeftCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<IncludeZoneDynamicLeftCommonBinding>inflateInternal(inflater, R.layout.include_zone_dynamic_left_common, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeZoneDynamicLeftCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeZoneDynamicLeftCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeZoneDynamicLeftCommonBinding>inflateInternal(inflater, R.layout.include_zone_dynamic_left_common, null, false, component);
  }

  public static IncludeZoneDynamicLeftCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeZoneDynamicLeftCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_zone_dynamic_left_common; the layout id tells the
    // library which binding to make for it.
    return (IncludeZoneDynamicLeftCommonBinding) bind(component, view, R.layout.include_zone_dynamic_left_common);
  }
}
