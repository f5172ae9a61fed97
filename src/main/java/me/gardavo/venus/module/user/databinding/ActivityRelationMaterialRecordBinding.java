/*
 * Typed handle for the activity_relation_material_record layout. It exposes a recycler view and a
 * refresh layout fixed at construction, plus a view-model slot that getVm reads and the subclass's
 * setVm writes. Static factories either inflate the layout or wrap a view that has already been
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the actual inflating or binding.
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
 * Binding for the activity_relation_material_record layout: its views are found by id.
 */
public abstract class ActivityRelationMaterialRecordBinding extends ViewDataBinding {

  /**
   * Supplied by the subclass from its bindings array. Being final, it cannot be replaced after
   * construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.venus.module.user.vm.RelationMaterialRecordVM mVm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityRelationMaterialRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.RelationMaterialRecordVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.RelationMaterialRecordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRelationMaterialRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationMaterialRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding that ViewDataBinding creates for that layout,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityRelationMaterialRecordBinding>inflateInternal(inflater, R.layout.activity_relation_material_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationMaterialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationMaterialRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the view gets no layout params from a parent.
    return ViewDataBinding.<ActivityRelationMaterialRecordBinding>inflateInternal(inflater, R.layout.activity_relation_material_record, null, false, component);
  }

  public static ActivityRelationMaterialRecordBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_relation_material_record layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationMaterialRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class's layout.
    return (ActivityRelationMaterialRecordBinding) bind(component, view, R.layout.activity_relation_material_record);
  }
}
