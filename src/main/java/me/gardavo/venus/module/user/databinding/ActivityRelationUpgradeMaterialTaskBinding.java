/*
 * Gives typed access to the activity_relation_upgrade_material_task layout. Four views found by id
 * become final fields, among them a RecyclerView and a FrameLayout container, and a
 * RelationUpgradeMaterialTaskVM is held for callers. Creation goes through the static inflate and
 * bind methods to ViewDataBinding, whose concrete binding passes the views to the constructor and
 * stores the vm through setVm.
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
 * Binding for the activity_relation_upgrade_material_task layout: its views are found by id.
 */
public abstract class ActivityRelationUpgradeMaterialTaskBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so it shows no items until
   * callers configure it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvRecord;

  /**
   * Stays null until setVm is called; getVm just returns it.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationUpgradeMaterialTaskVM mVm;

  /**
   * The argument order matches slots 1 to 4 as the subclass casts them.
   */
  protected ActivityRelationUpgradeMaterialTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView ivBack, android.widget.TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
    this.tvRecord = tvRecord;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationUpgradeMaterialTaskVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationUpgradeMaterialTaskVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationUpgradeMaterialTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationUpgradeMaterialTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationUpgradeMaterialTaskBinding>inflateInternal(inflater, R.layout.activity_relation_upgrade_material_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationUpgradeMaterialTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationUpgradeMaterialTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<ActivityRelationUpgradeMaterialTaskBinding>inflateInternal(inflater, R.layout.activity_relation_upgrade_material_task, null, false, component);
  }

  public static ActivityRelationUpgradeMaterialTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationUpgradeMaterialTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding creates, so the view must come from
    // this layout.
    return (ActivityRelationUpgradeMaterialTaskBinding) bind(component, view, R.layout.activity_relation_upgrade_material_task);
  }
}
