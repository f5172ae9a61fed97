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
 * Binding for the activity_dispatch_msg_setting layout.
 */
public abstract class ActivityDispatchMsgSettingBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.common.vm.DispatchMsgSettingVM mVm;

  protected ActivityDispatchMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.DispatchMsgSettingVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.DispatchMsgSettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgSettingBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgSettingBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg_setting, null, false, component);
  }

  public static ActivityDispatchMsgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDispatchMsgSettingBinding) bind(component, view, R.layout.activity_dispatch_msg_setting);
  }
}
