/*
 * Declares the typed view of activity_family_rank for activities: a single FixedViewPager field
 * and a bindable FamilyRankVM reference. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps an existing view. The
 * versions without a component use DataBindingUtil's default one, and setVm is left to the
 * concrete subclass.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the activity_family_rank layout: its views are found by id.
 */
public abstract class ActivityFamilyRankBinding extends ViewDataBinding {

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * Null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyRankVM mVm;

  /**
   * The view pager comes from slot 1 of the subclass's bindings array, already cast.
   */
  protected ActivityFamilyRankBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyRankVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyRankVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout params, and attachToRoot true also adds the
    // inflated tree to it.
    return ViewDataBinding.<ActivityFamilyRankBinding>inflateInternal(inflater, R.layout.activity_family_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyRankBinding>inflateInternal(inflater, R.layout.activity_family_rank, null, false, component);
  }

  public static ActivityFamilyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_family_rank tree.
    return (ActivityFamilyRankBinding) bind(component, view, R.layout.activity_family_rank);
  }
}
