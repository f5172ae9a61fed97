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
 * Binding for the activity_cp_zone layout: its views are found by id.
 */
public abstract class ActivityCpZoneBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View bgView;

  @NonNull
  public final android.widget.ImageView headerBinding;

  @NonNull
  public final android.widget.EditText inputMsgLayout;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView titleBarView;

  @NonNull
  public final android.widget.FrameLayout floatView;

  @Bindable
  protected me.gardavo.venus.module.user.vm.CpZoneVM mVm;

  protected ActivityCpZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bgView, android.widget.ImageView headerBinding, android.widget.EditText inputMsgLayout, me.gardavo.venus.base.view.FixedViewPager viewPager, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView titleBarView, android.widget.FrameLayout floatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.headerBinding = headerBinding;
    this.inputMsgLayout = inputMsgLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.floatView = floatView;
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
    return ViewDataBinding.<ActivityCpZoneBinding>inflateInternal(inflater, R.layout.activity_cp_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneBinding>inflateInternal(inflater, R.layout.activity_cp_zone, null, false, component);
  }

  public static ActivityCpZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpZoneBinding) bind(component, view, R.layout.activity_cp_zone);
  }
}
