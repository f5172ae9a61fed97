/*
 * Declares the typed view of the activity_family_members layout that activities use: four view
 * fields, filled once by the subclass constructor, and a bindable FamilyMembersVM reference. The
 * static inflate overloads inflate the layout through ViewDataBinding.inflateInternal and return
 * its binding, while bind wraps a view that is already inflated. The overloads without a component
 * fill in DataBindingUtil's default one. The concrete subclass supplies setVm and the rebind
 * logic.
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
 * Binding for the activity_family_members layout: its views are found by id.
 */
public abstract class ActivityFamilyMembersBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView memberCount;

  /**
   * Read through getVm and written by the subclass's setVm; it is null until a view model is set.
   */
  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyMembersVM mVm;

  /**
   * The _localFieldCount argument sizes the observable-field tracking in the base class, and the
   * views arrive already cast from the subclass's bindings array.
   */
  protected ActivityFamilyMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBarView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView memberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.memberCount = memberCount;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyMembersVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyMembersVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated tree, and attachToRoot true also
    // adds the tree to it.
    return ViewDataBinding.<ActivityFamilyMembersBinding>inflateInternal(inflater, R.layout.activity_family_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityFamilyMembersBinding>inflateInternal(inflater, R.layout.activity_family_members, null, false, component);
  }

  public static ActivityFamilyMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_family_members tree.
    return (ActivityFamilyMembersBinding) bind(component, view, R.layout.activity_family_members);
  }
}
