/*
 * Abstract binding for activity_vip_loyalty_center that exposes four TextViews and two ViewGroups,
 * plus a VipLoyaltyCenterVM variable. inflate loads R.layout.activity_vip_loyalty_center, and bind
 * wraps a view already inflated from it. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass implements setVm, and getVm returns the
 * stored model, which is null until one is set.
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
 * Binding for the activity_vip_loyalty_center layout: its views are found by id.
 */
public abstract class ActivityVipLoyaltyCenterBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView growthScoreText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView monthGrowthText;

  @NonNull
  public final android.widget.TextView tipsText;

  /**
   * rewardLayout and vipTaskLayout are typed as ViewGroup, so children can be added to or removed
   * from them directly.
   */
  @NonNull
  public final android.view.ViewGroup rewardLayout;

  @NonNull
  public final android.view.ViewGroup vipTaskLayout;

  @Bindable
  protected me.gardavo.venus.module.payment.vm.VipLoyaltyCenterVM mVm;

  /**
   * Parameter order must match the slots the subclass passes: the four text views first, then the
   * two groups.
   */
  protected ActivityVipLoyaltyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView growthScoreText, android.widget.TextView scoreText, android.widget.TextView monthGrowthText, android.widget.TextView tipsText, android.view.ViewGroup rewardLayout, android.view.ViewGroup vipTaskLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growthScoreText = growthScoreText;
    this.scoreText = scoreText;
    this.monthGrowthText = monthGrowthText;
    this.tipsText = tipsText;
    this.rewardLayout = rewardLayout;
    this.vipTaskLayout = vipTaskLayout;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.payment.vm.VipLoyaltyCenterVM vm);

  @Nullable
  public me.gardavo.venus.module.payment.vm.VipLoyaltyCenterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipLoyaltyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipLoyaltyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityVipLoyaltyCenterBinding>inflateInternal(inflater, R.layout.activity_vip_loyalty_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipLoyaltyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipLoyaltyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityVipLoyaltyCenterBinding>inflateInternal(inflater, R.layout.activity_vip_loyalty_center, null, false, component);
  }

  public static ActivityVipLoyaltyCenterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipLoyaltyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipLoyaltyCenterBinding) bind(component, view, R.layout.activity_vip_loyalty_center);
  }
}
