/*
 * Inflates or attaches the system notice row as a typed data binding: each short overload fills in
 * the default component from DataBindingUtil and defers to a deprecated overload, which passes the
 * layout's id to ViewDataBinding.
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
 * Binding for the item_chat_view_system_notice_msg layout.
 */
public abstract class ItemChatViewSystemNoticeMsgBinding extends ViewDataBinding {

  /**
   * Subclasses pass the component, the root view and their count of observed fields straight to
   * ViewDataBinding.
   */
  protected ItemChatViewSystemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row joins root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemChatViewSystemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_chat_view_system_notice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached, without a parent's layout params.
    return ViewDataBinding.<ItemChatViewSystemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_chat_view_system_notice_msg, null, false, component);
  }

  public static ItemChatViewSystemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatViewSystemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the component which binding to build over view; the result is cast to
    // this type.
    return (ItemChatViewSystemNoticeMsgBinding) bind(component, view, R.layout.item_chat_view_system_notice_msg);
  }
}
