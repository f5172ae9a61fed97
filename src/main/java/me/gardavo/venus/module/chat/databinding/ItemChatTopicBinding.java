/*
 * Creates or attaches an item_chat_topic binding through four inflate overloads and two bind
 * overloads. Each variant without a component argument reads DataBindingUtil's default component
 * and hands it to the deprecated variant that accepts one. Only those deprecated variants reach
 * ViewDataBinding, passing R.layout.item_chat_topic as the layout id. No fields, views or
 * variables are added here.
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
 * Binding for the item_chat_topic layout.
 */
public abstract class ItemChatTopicBinding extends ViewDataBinding {

  protected ItemChatTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag decides whether the inflated view is added to root right away; the parent
    // may be null.
    return ViewDataBinding.<ItemChatTopicBinding>inflateInternal(inflater, R.layout.item_chat_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.<ItemChatTopicBinding>inflateInternal(inflater, R.layout.item_chat_topic, null, false, component);
  }

  public static ItemChatTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must have come from item_chat_topic for the cast to hold.
    return (ItemChatTopicBinding) bind(component, view, R.layout.item_chat_topic);
  }
}
