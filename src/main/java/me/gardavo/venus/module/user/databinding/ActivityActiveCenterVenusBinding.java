/*
 * Abstract data-binding class for the activity_active_center_venus layout, which
 * ActivityActiveCenterVenusBindingImpl extends. The static inflate and bind methods create it. It
 * declares no view fields or variables, so callers get only the root view and the ViewDataBinding
 * lifecycle.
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
 * Binding for the activity_active_center_venus layout.
 */
public abstract class ActivityActiveCenterVenusBinding extends ViewDataBinding {

  protected ActivityActiveCenterVenusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component. With attachToRoot, the inflated layout is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding that matches it.
    return ViewDataBinding.<ActivityActiveCenterVenusBinding>inflateInternal(inflater, R.layout.activity_active_center_venus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityActiveCenterVenusBinding>inflateInternal(inflater, R.layout.activity_active_center_venus, null, false, component);
  }

  public static ActivityActiveCenterVenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveCenterVenusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this binding; the cast expects a view inflated from this
    // layout.
    return (ActivityActiveCenterVenusBinding) bind(component, view, R.layout.activity_active_center_venus);
  }
}
