/*
 * Abstract binding for activity_star_god_level_record that exposes the list and its
 * pull-to-refresh container as final fields and carries a bindable StarGodLevelRecordVM. The
 * subclass receives the two views through the constructor and implements setVm, while getVm just
 * reads the shared mVm field. Static inflate and bind overloads without a component use
 * DataBindingUtil's default one. They forward to the deprecated forms, which pass the layout id to
 * ViewDataBinding.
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
 * Binding for the activity_star_god_level_record layout: its views are found by id.
 */
public abstract class ActivityStarGodLevelRecordBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.venus.module.user.vm.StarGodLevelRecordVM mVm;

  /**
   * Both views arrive already found by id, in the order the subclass's id table lists them.
   */
  protected ActivityStarGodLevelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.StarGodLevelRecordVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.StarGodLevelRecordVM getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityStarGodLevelRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGodLevelRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null; with true,
    // the new tree is added to it.
    return ViewDataBinding.<ActivityStarGodLevelRecordBinding>inflateInternal(inflater, R.layout.activity_star_god_level_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarGodLevelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGodLevelRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, so the root has no parent layout parameters.
    return ViewDataBinding.<ActivityStarGodLevelRecordBinding>inflateInternal(inflater, R.layout.activity_star_god_level_record, null, false, component);
  }

  public static ActivityStarGodLevelRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarGodLevelRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_star_god_level_record layout, since that layout id
    // picks the binding class the cast expects.
    return (ActivityStarGodLevelRecordBinding) bind(component, view, R.layout.activity_star_god_level_record);
  }
}
