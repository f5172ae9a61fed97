/*
 * Offers the factories for a binding of the dialog_chat_small_pay layout, which exposes no views
 * or variables. Overloads without a component obtain DataBindingUtil's default component and
 * forward it. The deprecated overloads then call inflateInternal or bind with this layout id.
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
 * Binding for the dialog_chat_small_pay layout.
 */
public abstract class DialogChatSmallPayBinding extends ViewDataBinding {

  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected DialogChatSmallPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChatSmallPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a non-null root serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatSmallPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatSmallPayBinding>inflateInternal(inflater, R.layout.dialog_chat_small_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatSmallPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatSmallPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<DialogChatSmallPayBinding>inflateInternal(inflater, R.layout.dialog_chat_small_pay, null, false, component);
  }

  public static DialogChatSmallPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatSmallPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_chat_small_pay.
    return (DialogChatSmallPayBinding) bind(component, view, R.layout.dialog_chat_small_pay);
  }
}
