/*
 * Gives typed factories for the dialog_daily_recharge_ticket_result layout. Each inflate overload
 * inflates that layout id through inflateInternal, and each bind overload wraps a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overload that takes one, so both routes end in the same call.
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
 * Binding for the dialog_daily_recharge_ticket_result layout.
 */
public abstract class DialogDailyRechargeTicketResultBinding extends ViewDataBinding {

  /**
   * The local field count is passed through unchanged; the concrete subclass shown here passes 0.
   */
  protected DialogDailyRechargeTicketResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDailyRechargeTicketResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed on as given, so a non-null parent can supply layout
    // params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRechargeTicketResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyRechargeTicketResultBinding>inflateInternal(inflater, R.layout.dialog_daily_recharge_ticket_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyRechargeTicketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRechargeTicketResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This uses no parent and no attaching, so the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<DialogDailyRechargeTicketResultBinding>inflateInternal(inflater, R.layout.dialog_daily_recharge_ticket_result, null, false, component);
  }

  public static DialogDailyRechargeTicketResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyRechargeTicketResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's binding type.
    return (DialogDailyRechargeTicketResultBinding) bind(component, view, R.layout.dialog_daily_recharge_ticket_result);
  }
}
