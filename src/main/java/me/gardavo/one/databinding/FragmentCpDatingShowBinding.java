/*
 * Typed binding for the fragment_cp_dating_show layout that exposes its list view and its
 * pull-to-refresh container and carries one bindable view-model variable. The factory methods
 * inflate the layout or attach to an existing view and return a binding of this type. The subclass
 * fills the two view fields from the mapped view array and implements setVm, and getVm here reads
 * back the stored field.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the fragment_cp_dating_show layout: its views are found by id.
 */
public abstract class FragmentCpDatingShowBinding extends ViewDataBinding {

  /**
   * Taken from the layout by id in the constructor and never reassigned, so callers can hold it
   * for the binding's lifetime.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.one.module.app.vm.CpDatingShowVM mVm;

  protected FragmentCpDatingShowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which also records the change in its dirty flags and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.one.module.app.vm.CpDatingShowVM vm);

  @Nullable
  public me.gardavo.one.module.app.vm.CpDatingShowVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCpDatingShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpDatingShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null. With attachToRoot true, the inflated view is added to it.
    return ViewDataBinding.<FragmentCpDatingShowBinding>inflateInternal(inflater, R.layout.fragment_cp_dating_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpDatingShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpDatingShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpDatingShowBinding>inflateInternal(inflater, R.layout.fragment_cp_dating_show, null, false, component);
  }

  /**
   * For a view already inflated from fragment_cp_dating_show, using DataBindingUtil's default
   * component.
   */
  public static FragmentCpDatingShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpDatingShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCpDatingShowBinding) bind(component, view, R.layout.fragment_cp_dating_show);
  }
}
