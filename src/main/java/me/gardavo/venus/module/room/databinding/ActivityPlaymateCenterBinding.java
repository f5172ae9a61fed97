/*
 * Holds the tab group and view pager of activity_playmate_center as fields, plus a
 * PlaymateCenterActivityVM slot that is set through setVm and read with getVm. The implementation
 * finds both views by id and passes them to the constructor. The static inflate and bind overloads
 * build instances, and the short forms supply DataBindingUtil's default component.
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
 * Binding for the activity_playmate_center layout: its views are found by id.
 */
public abstract class ActivityPlaymateCenterBinding extends ViewDataBinding {

  /**
   * Both views are fixed at construction, and this binding does not connect them to each other or
   * to the model.
   */
  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @Bindable
  protected me.gardavo.venus.module.room.vm.PlaymateCenterActivityVM mVm;

  /**
   * The implementation supplies tabGroup from slot 1 and viewPager from slot 2 of its mapped
   * views.
   */
  protected ActivityPlaymateCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.TabGroupQv tabGroup, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.PlaymateCenterActivityVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.PlaymateCenterActivityVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot chooses whether the inflated root is added to root or only takes root's layout
   * parameters.
   */
  @NonNull
  public static ActivityPlaymateCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaymateCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaymateCenterBinding>inflateInternal(inflater, R.layout.activity_playmate_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaymateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaymateCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaymateCenterBinding>inflateInternal(inflater, R.layout.activity_playmate_center, null, false, component);
  }

  public static ActivityPlaymateCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaymateCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaymateCenterBinding) bind(component, view, R.layout.activity_playmate_center);
  }
}
