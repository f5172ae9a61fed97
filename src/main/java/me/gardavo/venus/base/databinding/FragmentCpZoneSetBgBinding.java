/*
 * Base binding for fragment_cp_zone_set_bg. It exposes three views found by id, a RecyclerView, a
 * SmartRefreshLayout and a plain View, together with a bindable CpZoneSetBgVM variable. The
 * concrete subclass hands the views to the constructor after mapping the tree and implements
 * setVm. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward, so each path ends in one ViewDataBinding call with this layout id.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the fragment_cp_zone_set_bg layout: its views are found by id.
 */
public abstract class FragmentCpZoneSetBgBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the mapped bindings array.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Filled from slot 2 of the mapped bindings array.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Filled from slot 3; it is typed only as View, so any widget type in the layout fits.
   */
  @NonNull
  public final android.view.View emptyView;

  /**
   * Written only by the subclass's setVm; getVm returns whatever was last set, which is null
   * before the first call.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.CpZoneSetBgVM mVm;

  /**
   * The three views arrive already found by the subclass's mapBindings call, in the order
   * recyclerView, refreshLayout, emptyView.
   */
  protected FragmentCpZoneSetBgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * Callers can also reach this through setVariable with BR.vm.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneSetBgVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.CpZoneSetBgVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCpZoneSetBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneSetBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the returned view
    // stays unattached.
    return ViewDataBinding.<FragmentCpZoneSetBgBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_set_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpZoneSetBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneSetBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root view without parent layout parameters.
    return ViewDataBinding.<FragmentCpZoneSetBgBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_set_bg, null, false, component);
  }

  public static FragmentCpZoneSetBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpZoneSetBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_cp_zone_set_bg, since DataBindingUtil chooses
    // the class by layout id.
    return (FragmentCpZoneSetBgBinding) bind(component, view, R.layout.fragment_cp_zone_set_bg);
  }
}
