/*
 * Abstract binding for the activity_vip_center layout that exposes five container views as final
 * fields and holds one VipCenterVM variable. The static inflate overloads load
 * R.layout.activity_vip_center through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Setting the variable
 * is left to the subclass, while getVm reads the protected field the subclass writes.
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
 * Binding for the activity_vip_center layout: its views are found by id.
 */
public abstract class ActivityVipCenterBinding extends ViewDataBinding {

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.FrameLayout headBannerContainer;

  @NonNull
  public final android.widget.FrameLayout paymentContainer;

  @NonNull
  public final android.widget.FrameLayout scrollContainer;

  @NonNull
  public final android.widget.FrameLayout cardContainer;

  @Bindable
  protected me.gardavo.venus.module.payment.vm.VipCenterVM mVm;

  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView scrollView, android.widget.FrameLayout headBannerContainer, android.widget.FrameLayout paymentContainer, android.widget.FrameLayout scrollContainer, android.widget.FrameLayout cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.headBannerContainer = headBannerContainer;
    this.paymentContainer = paymentContainer;
    this.scrollContainer = scrollContainer;
    this.cardContainer = cardContainer;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.payment.vm.VipCenterVM vm);

  @Nullable
  public me.gardavo.venus.module.payment.vm.VipCenterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the inflated view is added to root, and with
    // false root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_vip_center, using the default component.
   */
  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipCenterBinding) bind(component, view, R.layout.activity_vip_center);
  }
}
