/*
 * Entry point for activity_plant_beans_atlas. It exposes eight views found by id, among them a
 * list, a refresh container and reward text views, plus a nullable PlantBeansAtlasVM variable
 * called vm. The static inflate and bind methods turn a layout id or an existing root into a
 * binding of this type. The subclass fills the final view fields once, in its constructor, and
 * implements setVm, which stores the view model in mVm, signals BR.vm and asks for a rebind. getVm
 * returns the last stored value, or null if setVm was never called.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the activity_plant_beans_atlas layout: its views are found by id.
 */
public abstract class ActivityPlantBeansAtlasBinding extends ViewDataBinding {

  /**
   * Slot 1 of the mapped views, found through R.id.atlasContainer.
   */
  @NonNull
  public final android.widget.FrameLayout atlasContainer;

  /**
   * Slot 2, from R.id.ivClose.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Slot 3, from R.id.tvTitle. The constructor's cast requires that view to be a StrokeTextView.
   */
  @NonNull
  public final me.gardavo.venus.base.view.StrokeTextView tvTitle;

  /**
   * Slot 4, from R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Slot 5, from R.id.refreshLayout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Slot 6, from R.id.tvRewardNum.
   */
  @NonNull
  public final android.widget.TextView tvRewardNum;

  /**
   * Slot 7, from R.id.tvRewardName.
   */
  @NonNull
  public final android.widget.TextView tvRewardName;

  /**
   * Slot 8, from R.id.tvReceive.
   */
  @NonNull
  public final android.widget.TextView tvReceive;

  @Bindable
  protected me.gardavo.venus.module.messybiz.vm.PlantBeansAtlasVM mVm;

  /**
   * The parameters after the field count follow slots 1 to 8 of the subclass's mapped array. Any
   * change in order must be made on both sides, or views go into the wrong fields or a cast fails.
   */
  protected ActivityPlantBeansAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout atlasContainer, android.widget.ImageView ivClose, me.gardavo.venus.base.view.StrokeTextView tvTitle, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvRewardNum, android.widget.TextView tvRewardName, android.widget.TextView tvReceive) {
    // The subclass passes 0 as the field count, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.atlasContainer = atlasContainer;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardName = tvRewardName;
    this.tvReceive = tvReceive;
  }

  /**
   * Implementations keep vm in mVm, set the vm dirty bit and schedule a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.PlantBeansAtlasVM vm);

  @Nullable
  public me.gardavo.venus.module.messybiz.vm.PlantBeansAtlasVM getVm() {
    // Null until setVm, or setVariable with BR.vm, has run.
    return mVm;
  }

  @NonNull
  public static ActivityPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPlantBeansAtlasBinding>inflateInternal(inflater, R.layout.activity_plant_beans_atlas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller has to place the returned root.
    return ViewDataBinding.<ActivityPlantBeansAtlasBinding>inflateInternal(inflater, R.layout.activity_plant_beans_atlas, null, false, component);
  }

  public static ActivityPlantBeansAtlasBinding bind(@NonNull View view) {
    // The view should be the root of an activity_plant_beans_atlas layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantBeansAtlasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ActivityPlantBeansAtlasBinding) bind(component, view, R.layout.activity_plant_beans_atlas);
  }
}
