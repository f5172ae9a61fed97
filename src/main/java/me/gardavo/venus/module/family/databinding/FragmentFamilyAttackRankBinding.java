/*
 * Holds typed references to three views of fragment_family_attack_rank, namely a RecyclerView, a
 * plain empty-state View and a SmartRefreshLayout, plus the FamilyAttackDefendRankVM variable. The
 * subclass resolves the views once and passes them to the constructor, so these final fields are
 * fixed for the life of the binding. The variable changes only through setVm, which the subclass
 * implements, and getVm reads back what was last stored. The static inflate and bind overloads
 * build or attach the binding, with the component-less ones forwarding DataBindingUtil's default
 * component.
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
 * Binding for the fragment_family_attack_rank layout: its views are found by id.
 */
public abstract class FragmentFamilyAttackRankBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed only as View, so a caller needing a particular widget API must cast it.
   */
  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyAttackDefendRankVM mVm;

  /**
   * The view parameters arrive in the order the subclass reads them from its slots 1 to 3.
   */
  protected FragmentFamilyAttackRankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View emptyView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies BR.vm and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyAttackDefendRankVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyAttackDefendRankVM getVm() {
    // Returns the stored value only, possibly null; nothing here creates a view model.
    return mVm;
  }

  @NonNull
  public static FragmentFamilyAttackRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAttackRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<FragmentFamilyAttackRankBinding>inflateInternal(inflater, R.layout.fragment_family_attack_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyAttackRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAttackRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyAttackRankBinding>inflateInternal(inflater, R.layout.fragment_family_attack_rank, null, false, component);
  }

  public static FragmentFamilyAttackRankBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyAttackRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyAttackRankBinding) bind(component, view, R.layout.fragment_family_attack_rank);
  }
}
