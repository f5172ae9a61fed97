/*
 * Declares the abstract binding type for R.layout.activity_more_setting, with one variable, vm, of
 * type PersonMoreSettingVM. The variable is held in the @Bindable field mVm and read through
 * getVm. Writing it goes through the abstract setVm, which the Impl class overrides to mark the
 * binding dirty and notify listeners under BR.vm. The inflate and bind factories pass this layout
 * id to ViewDataBinding, and they use the default component when none is given.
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
 * Binding for the activity_more_setting layout.
 */
public abstract class ActivityMoreSettingBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.user.vm.PersonMoreSettingVM mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and is 0 from the Impl, since no
   * observable fields are watched.
   */
  protected ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass can set the dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.PersonMoreSettingVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.PersonMoreSettingVM getVm() {
    // Returns whatever setVm last stored, and null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root view without parent layout parameters and unattached.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
  }

  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_more_setting, so that its tag matches this
    // layout id.
    return (ActivityMoreSettingBinding) bind(component, view, R.layout.activity_more_setting);
  }
}
