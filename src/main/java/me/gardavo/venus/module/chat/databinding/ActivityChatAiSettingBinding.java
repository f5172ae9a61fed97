/*
 * Gives typed ways to inflate the activity_chat_ai_setting layout, or to attach to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * matching overload that takes one. The class declares no view fields and no variables;
 * ActivityChatAiSettingBindingImpl provides the concrete binding.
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
 * Binding for the activity_chat_ai_setting layout.
 */
public abstract class ActivityChatAiSettingBinding extends ViewDataBinding {

  /**
   * The local field count is how many observable fields are watched; the Impl passes 0.
   */
  protected ActivityChatAiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatAiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns this layout's
    // binding.
    return ViewDataBinding.<ActivityChatAiSettingBinding>inflateInternal(inflater, R.layout.activity_chat_ai_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityChatAiSettingBinding>inflateInternal(inflater, R.layout.activity_chat_ai_setting, null, false, component);
  }

  public static ActivityChatAiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatAiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for the view to this layout's type.
    return (ActivityChatAiSettingBinding) bind(component, view, R.layout.activity_chat_ai_setting);
  }
}
