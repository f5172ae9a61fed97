/*
 * Declares the eleven views of activity_stage_performance_detail that code reaches by id, plus the
 * view-model slot. The views are a top-rank container and tip text, a rank list, a countdown
 * label, the rank, rule, back, previous, next and gift controls, and a panel view. The constructor
 * fixes every view field once, and mVm changes only through setVm, which a concrete subclass
 * supplies. The static inflate and bind methods are the ways to obtain an instance. Each routes to
 * the ViewDataBinding helpers with this layout's id, filling in the default component when none is
 * given.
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
 * Binding for the activity_stage_performance_detail layout: its views are found by id.
 */
public abstract class ActivityStagePerformanceDetailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout topRankContainer;

  @NonNull
  public final android.widget.TextView topTipsText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankList;

  @NonNull
  public final android.widget.TextView countdownText;

  @NonNull
  public final android.widget.TextView rankButton;

  @NonNull
  public final android.widget.TextView ruleButton;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView prevButton;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.TextView giftButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View panelView;

  /**
   * Null until setVm runs, and getVm returns it unchanged.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.StagePerformanceDetailVM mVm;

  /**
   * A subclass must pass views in this exact order. Seven of them are TextViews, so a swap among
   * those compiles but leaves fields pointing at the wrong views.
   */
  protected ActivityStagePerformanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout topRankContainer, android.widget.TextView topTipsText, androidx.recyclerview.widget.RecyclerView rankList, android.widget.TextView countdownText, android.widget.TextView rankButton, android.widget.TextView ruleButton, android.widget.ImageView backButton, android.widget.TextView prevButton, android.widget.TextView nextButton, android.widget.TextView giftButton, android.view.View panelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRankContainer = topRankContainer;
    this.topTipsText = topTipsText;
    this.rankList = rankList;
    this.countdownText = countdownText;
    this.rankButton = rankButton;
    this.ruleButton = ruleButton;
    this.backButton = backButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.giftButton = giftButton;
    this.panelView = panelView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.StagePerformanceDetailVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.StagePerformanceDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStagePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStagePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStagePerformanceDetailBinding>inflateInternal(inflater, R.layout.activity_stage_performance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStagePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStagePerformanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityStagePerformanceDetailBinding>inflateInternal(inflater, R.layout.activity_stage_performance_detail, null, false, component);
  }

  public static ActivityStagePerformanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStagePerformanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated
    // activity_stage_performance_detail.
    return (ActivityStagePerformanceDetailBinding) bind(component, view, R.layout.activity_stage_performance_detail);
  }
}
