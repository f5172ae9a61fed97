/*
 * Gives typed access to the anniversary screen's three id-bearing views and its
 * CpZoneAnniversaryVM variable. Instances come from the inflate overloads, which build
 * R.layout.activity_cp_zone_anniversary through ViewDataBinding.inflateInternal, or from bind on a
 * view already inflated from that layout. The constructor stores recyclerView, listView and
 * emptyView once. The model sits in the shared mVm field; the implementing subclass supplies
 * setVm, and getVm reads the field.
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
 * Binding for the activity_cp_zone_anniversary layout: its views are found by id.
 */
public abstract class ActivityCpZoneAnniversaryBinding extends ViewDataBinding {

  /**
   * Typed as the yanzhenjie SwipeRecyclerView rather than a plain RecyclerView, so that class's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  /**
   * listView and emptyView are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final android.view.View listView;

  @NonNull
  public final android.view.View emptyView;

  @Bindable
  protected me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM mVm;

  /**
   * The parameter order has to match the order in which the subclass passes its mapped views.
   */
  protected ActivityCpZoneAnniversaryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView, android.view.View listView, android.view.View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  /**
   * Abstract, so the concrete binding decides how the change is tracked; getVm reads mVm directly.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM getVm() {
    return mVm;
  }

  /**
   * If attachToRoot is true the inflated tree joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCpZoneAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneAnniversaryBinding>inflateInternal(inflater, R.layout.activity_cp_zone_anniversary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityCpZoneAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneAnniversaryBinding>inflateInternal(inflater, R.layout.activity_cp_zone_anniversary, null, false, component);
  }

  /**
   * Uses the default component and the fixed layout id, so the view must come from
   * activity_cp_zone_anniversary.
   */
  public static ActivityCpZoneAnniversaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneAnniversaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpZoneAnniversaryBinding) bind(component, view, R.layout.activity_cp_zone_anniversary);
  }
}
