/*
 * Provides the typed handle for the activity_change_history_head_img layout. It exposes a
 * RecyclerView, a SmartRefreshLayout, an ImageView named ivHeadImg and an emptyView as public
 * final fields. A ChangeHistoryHeadImgVM is held in a bindable slot that the subclass writes
 * through setVm. The static inflate and bind factories all delegate to ViewDataBinding with this
 * layout id, and the result is the concrete binding created for it.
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
 * Binding for the activity_change_history_head_img layout: its views are found by id.
 */
public abstract class ActivityChangeHistoryHeadImgBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView ivHeadImg;

  @NonNull
  public final android.view.View emptyView;

  @Bindable
  protected me.gardavo.venus.module.user.vm.ChangeHistoryHeadImgVM mVm;

  /**
   * Views are passed in by the subclass in the order recyclerView, refreshLayout, ivHeadImg,
   * emptyView, and that order must agree with the subclass's slot numbers. Each view is kept in a
   * final field.
   */
  protected ActivityChangeHistoryHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView ivHeadImg, android.view.View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ivHeadImg = ivHeadImg;
    this.emptyView = emptyView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.ChangeHistoryHeadImgVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.ChangeHistoryHeadImgVM getVm() {
    // Returns the last stored vm, or null before any setVm.
    return mVm;
  }

  @NonNull
  public static ActivityChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root. Otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityChangeHistoryHeadImgBinding>inflateInternal(inflater, R.layout.activity_change_history_head_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tree is detached.
    return ViewDataBinding.<ActivityChangeHistoryHeadImgBinding>inflateInternal(inflater, R.layout.activity_change_history_head_img, null, false, component);
  }

  public static ActivityChangeHistoryHeadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeHistoryHeadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_change_history_head_img tree for the cast to this type
    // to succeed.
    return (ActivityChangeHistoryHeadImgBinding) bind(component, view, R.layout.activity_change_history_head_img);
  }
}
