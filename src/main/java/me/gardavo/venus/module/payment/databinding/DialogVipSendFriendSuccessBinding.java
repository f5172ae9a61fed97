/*
 * Returns a typed binding for the dialog_vip_send_friend_success layout, made by inflating the
 * layout or by binding an inflated root view. Each overload that lacks a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the matching @Deprecated overload. That
 * overload passes this layout's resource id to ViewDataBinding to create the binding object.
 */
package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.payment.R;

/**
 * Binding for the dialog_vip_send_friend_success layout.
 */
public abstract class DialogVipSendFriendSuccessBinding extends ViewDataBinding {

  protected DialogVipSendFriendSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipSendFriendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root supplies layout params only and the new tree is not attached
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipSendFriendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipSendFriendSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_send_friend_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipSendFriendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so adding it to a view hierarchy is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipSendFriendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipSendFriendSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_send_friend_success, null, false, component);
  }

  public static DialogVipSendFriendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipSendFriendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a dialog_vip_send_friend_success layout.
    return (DialogVipSendFriendSuccessBinding) bind(component, view, R.layout.dialog_vip_send_friend_success);
  }
}
