/*
 * Typed binding for activity_custom_setting. It offers direct fields for the moreView and
 * toggleView views and holds a CustomSettingVM variable. The fields are set once, in the
 * constructor, from the views the concrete class finds by id. setVm is left to that class, which
 * stores the view model and marks the binding dirty. The inflate and bind overloads all go through
 * ViewDataBinding with this layout's id, and those without a component use DataBindingUtil's
 * default component.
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
 * Binding for the activity_custom_setting layout: its views are found by id.
 */
public abstract class ActivityCustomSettingBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View moreView;

  @NonNull
  public final android.widget.CheckedTextView toggleView;

  @Bindable
  protected me.gardavo.venus.module.common.vm.CustomSettingVM mVm;

  protected ActivityCustomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View moreView, android.widget.CheckedTextView toggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreView = moreView;
    this.toggleView = toggleView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.CustomSettingVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.CustomSettingVM getVm() {
    // Returns the view model last passed to setVm, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. When it is not, root still
    // provides the layout params.
    return ViewDataBinding.<ActivityCustomSettingBinding>inflateInternal(inflater, R.layout.activity_custom_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityCustomSettingBinding>inflateInternal(inflater, R.layout.activity_custom_setting, null, false, component);
  }

  public static ActivityCustomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomSettingBinding) bind(component, view, R.layout.activity_custom_setting);
  }
}
