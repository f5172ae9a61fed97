/*
 * Exposes the sixteen id-bearing views of activity_pick_star as public final fields, together with
 * a PickStarVM slot that callers set through setVm and read back with getVm. The fields are filled
 * once, in the constructor, from the views the implementation finds. setVm is left abstract so the
 * implementation can store the model and hook the view clicks to it. The static inflate and bind
 * overloads create instances, and the short forms supply DataBindingUtil's default component.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_pick_star layout: its views are found by id.
 */
public abstract class ActivityPickStarBinding extends ViewDataBinding {

  /**
   * Together with pickStart, pickGetCoin and pickRule, this is one of the four views whose click
   * listener the implementation's setVm replaces each time a model is set.
   */
  @NonNull
  public final android.widget.ImageView ivPickType;

  /**
   * This binding sets no value or listener on the remaining views, so code holding the binding
   * updates them directly.
   */
  @NonNull
  public final android.widget.ImageView ivLauncher;

  @NonNull
  public final android.widget.FrameLayout pickContainer;

  @NonNull
  public final android.widget.TextView tvCoinStar;

  @NonNull
  public final android.widget.TextView tvCostCoin;

  @NonNull
  public final android.widget.ImageView ivPickReward;

  @NonNull
  public final android.widget.TextView tvRewardCount;

  @NonNull
  public final android.widget.TextView ivRewardCount;

  @NonNull
  public final android.widget.TextView tvPickProgress;

  @NonNull
  public final android.widget.ProgressBar pbPickProgress;

  @NonNull
  public final android.widget.FrameLayout actionGiftContainer;

  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView pagBackground;

  @NonNull
  public final android.view.View launchBase;

  @NonNull
  public final android.view.View pickStart;

  @NonNull
  public final android.widget.TextView pickGetCoin;

  @NonNull
  public final android.widget.TextView pickRule;

  @Bindable
  protected me.gardavo.venus.module.room.vm.PickStarVM mVm;

  /**
   * Parameters arrive in the order of the implementation's slots 1 to 16, so reordering one list
   * without the other would put views in the wrong fields.
   */
  protected ActivityPickStarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPickType, android.widget.ImageView ivLauncher, android.widget.FrameLayout pickContainer, android.widget.TextView tvCoinStar, android.widget.TextView tvCostCoin, android.widget.ImageView ivPickReward, android.widget.TextView tvRewardCount, android.widget.TextView ivRewardCount, android.widget.TextView tvPickProgress, android.widget.ProgressBar pbPickProgress, android.widget.FrameLayout actionGiftContainer, me.gardavo.venus.base.view.DynamicImageView pagBackground, android.view.View launchBase, android.view.View pickStart, android.widget.TextView pickGetCoin, android.widget.TextView pickRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPickType = ivPickType;
    this.ivLauncher = ivLauncher;
    this.pickContainer = pickContainer;
    this.tvCoinStar = tvCoinStar;
    this.tvCostCoin = tvCostCoin;
    this.ivPickReward = ivPickReward;
    this.tvRewardCount = tvRewardCount;
    this.ivRewardCount = ivRewardCount;
    this.tvPickProgress = tvPickProgress;
    this.pbPickProgress = pbPickProgress;
    this.actionGiftContainer = actionGiftContainer;
    this.pagBackground = pagBackground;
    this.launchBase = launchBase;
    this.pickStart = pickStart;
    this.pickGetCoin = pickGetCoin;
    this.pickRule = pickRule;
  }

  /**
   * The implementation also wires the four clickable views to the model, and clears those
   * listeners when given null.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.PickStarVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.PickStarVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the layout is added to root, and otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPickStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickStarBinding>inflateInternal(inflater, R.layout.activity_pick_star, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickStarBinding>inflateInternal(inflater, R.layout.activity_pick_star, null, false, component);
  }

  public static ActivityPickStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPickStarBinding) bind(component, view, R.layout.activity_pick_star);
  }
}
