/*
 * Base type for the zone page's binding. It holds the app bar, background, pager, tabs, title,
 * floating view and other id'd views, plus the included header as its own ItemCpZoneInfoBinding
 * and the bindable CpZoneVM. The plain inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which inflate R.layout.activity_cp_zone or fetch
 * the binding of a view already inflated from it. setVm is left abstract, and the subclass stores
 * the model and decides what the view model drives.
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
 * Binding for the activity_cp_zone layout: its views by id, the zone header (item_cp_zone_info) as its own binding.
 */
public abstract class ActivityCpZoneBinding extends ViewDataBinding {

  /**
   * Filled from slot 1, which is found by tag rather than by id.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout bgView;

  /**
   * A separate binding for the included item_cp_zone_info layout, so the header's views and
   * variables are reached through it rather than through fields here.
   */
  @NonNull
  public final me.gardavo.venus.module.user.databinding.ItemCpZoneInfoBinding headerBinding;

  @NonNull
  public final android.widget.LinearLayout inputMsgLayout;

  /**
   * Pager type from the base module.
   */
  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView titleBarView;

  @NonNull
  public final android.widget.TextView floatView;

  @NonNull
  public final android.view.View closeKbView;

  /**
   * Set only through the subclass's setVm, and getVm returns it unchanged, null until set.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.CpZoneVM mVm;

  /**
   * Arguments arrive from the subclass's slots in the order 1, 3, 2, then 4 to 9: the header is
   * slot 2 but comes third here. Reordering parameters needs the same change in the casts.
   */
  protected ActivityCpZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.FrameLayout bgView, me.gardavo.venus.module.user.databinding.ItemCpZoneInfoBinding headerBinding, android.widget.LinearLayout inputMsgLayout, me.gardavo.venus.base.view.FixedViewPager viewPager, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView titleBarView, android.widget.TextView floatView, android.view.View closeKbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bgView = bgView;
    this.headerBinding = headerBinding;
    this.inputMsgLayout = inputMsgLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.floatView = floatView;
    this.closeKbView = closeKbView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.CpZoneVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.activity_cp_zone with the given component.
    return ViewDataBinding.<ActivityCpZoneBinding>inflateInternal(inflater, R.layout.activity_cp_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the returned root.
    return ViewDataBinding.<ActivityCpZoneBinding>inflateInternal(inflater, R.layout.activity_cp_zone, null, false, component);
  }

  public static ActivityCpZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cp_zone.
    return (ActivityCpZoneBinding) bind(component, view, R.layout.activity_cp_zone);
  }
}
