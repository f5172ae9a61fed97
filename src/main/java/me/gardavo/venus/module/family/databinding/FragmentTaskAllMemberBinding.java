/*
 * Binding for the fragment_task_all_member layout. It exposes the layout's RecyclerView and
 * SmartRefreshLayout as final fields and holds the TaskAllMemberFragmentVM variable. The
 * implementation passes both views to the constructor after mapping them by id. setVm is left to
 * the implementation, which also marks the binding dirty, while getVm reads the stored field.
 * Callers obtain an instance through the inflate or bind overloads, which all pass through to the
 * library with this layout's id.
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
 * Binding for the fragment_task_all_member layout: its views are found by id.
 */
public abstract class FragmentTaskAllMemberBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view mapped under R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Set once in the constructor from the view mapped under R.id.refreshLayout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Written only by the implementation's setVm; null until a view model is set.
   */
  @Bindable
  protected me.gardavo.venus.module.family.vm.TaskAllMemberFragmentVM mVm;

  /**
   * The view arguments are the mapped views, already cast by the implementation; they are stored
   * as given.
   */
  protected FragmentTaskAllMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the view model, flag it dirty and notify listeners of the vm property.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.TaskAllMemberFragmentVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.TaskAllMemberFragmentVM getVm() {
    // Returns the last value passed to setVm, which may be null.
    return mVm;
  }

  @NonNull
  public static FragmentTaskAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentTaskAllMemberBinding>inflateInternal(inflater, R.layout.fragment_task_all_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskAllMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is a detached root view with its binding.
    return ViewDataBinding.<FragmentTaskAllMemberBinding>inflateInternal(inflater, R.layout.fragment_task_all_member, null, false, component);
  }

  public static FragmentTaskAllMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskAllMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the layout id, so view should be the root of
    // fragment_task_all_member.
    return (FragmentTaskAllMemberBinding) bind(component, view, R.layout.fragment_task_all_member);
  }
}
