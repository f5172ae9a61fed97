/*
 * Declares the binding type for dialog_recharge_reward_send_out, with factories that inflate the
 * layout or bind an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.dialog_recharge_reward_send_out to inflateInternal or to ViewDataBinding.bind, so each
 * factory returns a binding for that layout.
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
 * Binding for the dialog_recharge_reward_send_out layout.
 */
public abstract class DialogRechargeRewardSendOutBinding extends ViewDataBinding {

  /**
   * Each subclass passes the number of observable local fields it tracks.
   */
  protected DialogRechargeRewardSendOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRechargeRewardSendOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeRewardSendOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true, but a non-null root still
    // supplies layout params.
    return ViewDataBinding.<DialogRechargeRewardSendOutBinding>inflateInternal(inflater, R.layout.dialog_recharge_reward_send_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeRewardSendOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeRewardSendOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogRechargeRewardSendOutBinding>inflateInternal(inflater, R.layout.dialog_recharge_reward_send_out, null, false, component);
  }

  public static DialogRechargeRewardSendOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeRewardSendOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_recharge_reward_send_out.
    return (DialogRechargeRewardSendOutBinding) bind(component, view, R.layout.dialog_recharge_reward_send_out);
  }
}
