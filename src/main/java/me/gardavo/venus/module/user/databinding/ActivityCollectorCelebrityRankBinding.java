/*
 * Provides the typed handle for the activity_collector_celebrity_rank layout. It exposes a
 * Material TabLayout and a FixedViewPager as public final fields and keeps a
 * CollectorCelebrityRankVM in a bindable slot that the subclass sets through setVm. The static
 * factories inflate the layout or bind to an existing root by delegating to ViewDataBinding with
 * this layout id. The binding they return is the concrete one registered for the layout, cast to
 * this type.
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
 * Binding for the activity_collector_celebrity_rank layout: its views are found by id.
 */
public abstract class ActivityCollectorCelebrityRankBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @Bindable
  protected me.gardavo.venus.module.user.vm.CollectorCelebrityRankVM mVm;

  /**
   * Receives tabLayout and viewPager already located by the subclass, in that order, and keeps
   * them final.
   */
  protected ActivityCollectorCelebrityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.CollectorCelebrityRankVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.CollectorCelebrityRankVM getVm() {
    // Returns the last vm passed to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only provides layout params
    // for the top view.
    return ViewDataBinding.<ActivityCollectorCelebrityRankBinding>inflateInternal(inflater, R.layout.activity_collector_celebrity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectorCelebrityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated tree is detached.
    return ViewDataBinding.<ActivityCollectorCelebrityRankBinding>inflateInternal(inflater, R.layout.activity_collector_celebrity_rank, null, false, component);
  }

  public static ActivityCollectorCelebrityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectorCelebrityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_collector_celebrity_rank tree for the cast to this type
    // to hold.
    return (ActivityCollectorCelebrityRankBinding) bind(component, view, R.layout.activity_collector_celebrity_rank);
  }
}
