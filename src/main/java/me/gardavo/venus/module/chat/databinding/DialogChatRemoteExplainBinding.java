/*
 * Provides the factories for a binding of the dialog_chat_remote_explain layout, which exposes no
 * views or variables. The overloads without a component take DataBindingUtil's default component
 * and forward to the deprecated ones. Those call inflateInternal or bind with this layout id.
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
 * Binding for the dialog_chat_remote_explain layout.
 */
public abstract class DialogChatRemoteExplainBinding extends ViewDataBinding {

  /**
   * The subclass supplies the local field count and passes 0, because this layout has nothing to
   * observe.
   */
  protected DialogChatRemoteExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChatRemoteExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRemoteExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRemoteExplainBinding>inflateInternal(inflater, R.layout.dialog_chat_remote_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRemoteExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRemoteExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and returned unattached.
    return ViewDataBinding.<DialogChatRemoteExplainBinding>inflateInternal(inflater, R.layout.dialog_chat_remote_explain, null, false, component);
  }

  public static DialogChatRemoteExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRemoteExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_chat_remote_explain.
    return (DialogChatRemoteExplainBinding) bind(component, view, R.layout.dialog_chat_remote_explain);
  }
}
