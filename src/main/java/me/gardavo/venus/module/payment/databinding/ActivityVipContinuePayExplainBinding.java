/*
 * Abstract binding for activity_vip_continue_pay_explain holding a TextView and a plain View found
 * by id, plus a VipContinuePayExplainVM variable. Callers create it through inflate, which loads
 * R.layout.activity_vip_continue_pay_explain, or wrap an existing view through bind. The overloads
 * without a component use DataBindingUtil's default component. setVm is left to the subclass, and
 * getVm reads the protected field it writes.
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
 * Binding for the activity_vip_continue_pay_explain layout: its views are found by id.
 */
public abstract class ActivityVipContinuePayExplainBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView webLinkView;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final android.view.View cancelSubscriptionView;

  @Bindable
  protected me.gardavo.venus.module.payment.vm.VipContinuePayExplainVM mVm;

  protected ActivityVipContinuePayExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView webLinkView, android.view.View cancelSubscriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webLinkView = webLinkView;
    this.cancelSubscriptionView = cancelSubscriptionView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.payment.vm.VipContinuePayExplainVM vm);

  @Nullable
  public me.gardavo.venus.module.payment.vm.VipContinuePayExplainVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipContinuePayExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipContinuePayExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipContinuePayExplainBinding>inflateInternal(inflater, R.layout.activity_vip_continue_pay_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipContinuePayExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipContinuePayExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipContinuePayExplainBinding>inflateInternal(inflater, R.layout.activity_vip_continue_pay_explain, null, false, component);
  }

  public static ActivityVipContinuePayExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipContinuePayExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding object for the view; the cast assumes the view belongs to this layout.
    return (ActivityVipContinuePayExplainBinding) bind(component, view, R.layout.activity_vip_continue_pay_explain);
  }
}
