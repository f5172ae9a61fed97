/*
 * Abstract binding for activity_vip_center_half with two FrameLayout containers and a
 * VipCenterHalfVM variable. The inflate overloads load R.layout.activity_vip_center_half, and the
 * bind overloads wrap an existing view of that layout. The overloads without a component pass the
 * default one from DataBindingUtil. The subclass supplies setVm, and getVm returns whatever it
 * last stored, which is null until then.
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
 * Binding for the activity_vip_center_half layout: its views are found by id.
 */
public abstract class ActivityVipCenterHalfBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the views found by id; the constructor's parameter
   * order, helper then visitor, must match the array slots the subclass passes.
   */
  @NonNull
  public final android.widget.FrameLayout helperContainer;

  @NonNull
  public final android.widget.FrameLayout visitorContainer;

  @Bindable
  protected me.gardavo.venus.module.payment.vm.VipCenterHalfVM mVm;

  protected ActivityVipCenterHalfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout helperContainer, android.widget.FrameLayout visitorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helperContainer = helperContainer;
    this.visitorContainer = visitorContainer;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.payment.vm.VipCenterHalfVM vm);

  @Nullable
  public me.gardavo.venus.module.payment.vm.VipCenterHalfVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipCenterHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and may be null; with true,
    // the inflated view is added to it.
    return ViewDataBinding.<ActivityVipCenterHalfBinding>inflateInternal(inflater, R.layout.activity_vip_center_half, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityVipCenterHalfBinding>inflateInternal(inflater, R.layout.activity_vip_center_half, null, false, component);
  }

  public static ActivityVipCenterHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterHalfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipCenterHalfBinding) bind(component, view, R.layout.activity_vip_center_half);
  }
}
