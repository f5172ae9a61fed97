/*
 * Gives typed access to three views of the activity_fleet_apply_list layout: two RecyclerViews and
 * one SmartRefreshLayout. It also holds a nullable FleetApplyListVM variable. Each static inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. The object returned is a subclass that fills the view fields and
 * implements setVm, so callers read the views from the public fields once a factory method has
 * returned.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_fleet_apply_list layout: its views are found by id.
 */
public abstract class ActivityFleetApplyListBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listHeader;

  /**
   * Written only by the subclass's setVm. getVm returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.vm.FleetApplyListVM mVm;

  /**
   * Stores the views that the subclass looked up by id. The fields are final, so each reference is
   * fixed for the life of the binding.
   */
  protected ActivityFleetApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView listHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.listHeader = listHeader;
  }

  /**
   * The implementation stores the value and requests a rebind rather than writing to any view
   * directly.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.FleetApplyListVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.FleetApplyListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the four-argument overload passes on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetApplyListBinding>inflateInternal(inflater, R.layout.activity_fleet_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to the screen itself.
    return ViewDataBinding.<ActivityFleetApplyListBinding>inflateInternal(inflater, R.layout.activity_fleet_apply_list, null, false, component);
  }

  public static ActivityFleetApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_fleet_apply_list layout id, so the cast holds only when
    // the view is the root of that layout.
    return (ActivityFleetApplyListBinding) bind(component, view, R.layout.activity_fleet_apply_list);
  }
}
