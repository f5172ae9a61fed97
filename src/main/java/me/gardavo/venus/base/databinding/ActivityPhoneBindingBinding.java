/*
 * Declares the typed binding for activity_phone_binding, which holds a PhoneOneClickVM variable
 * that a subclass sets through setVm and callers read with getVm. The static inflate and bind
 * overloads all end in ViewDataBinding helpers given R.layout.activity_phone_binding. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones that take it.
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
 * Binding for the activity_phone_binding layout.
 */
public abstract class ActivityPhoneBindingBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.user.vm.PhoneOneClickVM mVm;

  protected ActivityPhoneBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.PhoneOneClickVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.PhoneOneClickVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindingBinding>inflateInternal(inflater, R.layout.activity_phone_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not added to any view
    // group and gets no layout parameters from one.
    return ViewDataBinding.<ActivityPhoneBindingBinding>inflateInternal(inflater, R.layout.activity_phone_binding, null, false, component);
  }

  public static ActivityPhoneBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the inherited static ViewDataBinding.bind(Object, View,
    // int), not back to this overload, because its argument types differ.
    return (ActivityPhoneBindingBinding) bind(component, view, R.layout.activity_phone_binding);
  }
}
