/*
 * Gives typed access to the activity_intimate_wishes_record layout: a RecyclerView, a
 * SmartRefreshLayout and an empty-state view, plus an IntimateWishesRecordVM variable. The
 * subclass finds these views by id, passes them into the constructor and implements setVm; getVm
 * reads the stored value back. The static inflate overloads either take a parent and attach flag
 * or take neither. Those without a component forward with DataBindingUtil's default component to
 * inflateInternal using this layout id.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_intimate_wishes_record layout: its views are found by id.
 */
public abstract class ActivityIntimateWishesRecordBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View emptyView;

  /**
   * Holds the value last given to setVm, and is null until then.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.IntimateWishesRecordVM mVm;

  /**
   * The views arrive already found and cast by the subclass and are final, so each field keeps the
   * same instance for the life of the binding.
   */
  protected ActivityIntimateWishesRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * The implementation stores vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.IntimateWishesRecordVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.IntimateWishesRecordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityIntimateWishesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimateWishesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntimateWishesRecordBinding>inflateInternal(inflater, R.layout.activity_intimate_wishes_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntimateWishesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntimateWishesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivityIntimateWishesRecordBinding>inflateInternal(inflater, R.layout.activity_intimate_wishes_record, null, false, component);
  }

  public static ActivityIntimateWishesRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntimateWishesRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast depends on that layout
    // id.
    return (ActivityIntimateWishesRecordBinding) bind(component, view, R.layout.activity_intimate_wishes_record);
  }
}
