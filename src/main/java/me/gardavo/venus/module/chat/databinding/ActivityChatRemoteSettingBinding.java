/*
 * Gives typed access to the activity_chat_remote_setting layout: a FrameLayout and a TextView
 * fixed at construction, a ChatRemoteSettingVM slot and static factories. A subclass supplies
 * setVm, and getVm returns what was last stored, or null before any setVm. Each inflate overload
 * reaches inflateInternal with the layout id, and each bind overload reaches the base bind with
 * it. The component-free overloads fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_chat_remote_setting layout: its views are found by id.
 */
public abstract class ActivityChatRemoteSettingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout rowContainer;

  @NonNull
  public final android.widget.TextView descText;

  @Bindable
  protected me.gardavo.venus.module.chat.vm.ChatRemoteSettingVM mVm;

  /**
   * The view arguments follow the field order; the subclass passes its mapped slots 1 and 2 in
   * this order.
   */
  protected ActivityChatRemoteSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rowContainer, android.widget.TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainer = rowContainer;
    this.descText = descText;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.ChatRemoteSettingVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.ChatRemoteSettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatRemoteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRemoteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with R.layout.activity_chat_remote_setting, so the object
    // returned is the binding mapped to that layout.
    return ViewDataBinding.<ActivityChatRemoteSettingBinding>inflateInternal(inflater, R.layout.activity_chat_remote_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRemoteSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityChatRemoteSettingBinding>inflateInternal(inflater, R.layout.activity_chat_remote_setting, null, false, component);
  }

  public static ActivityChatRemoteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRemoteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view inflated from activity_chat_remote_setting.
    return (ActivityChatRemoteSettingBinding) bind(component, view, R.layout.activity_chat_remote_setting);
  }
}
