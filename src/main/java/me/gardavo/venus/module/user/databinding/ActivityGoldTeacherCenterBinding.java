/*
 * Exposes eight views of the activity_gold_teacher_center layout as public final fields: a
 * selector label, a bind button, a list inside a SmartRefreshLayout, and an avatar with nickname,
 * days and count labels. Unlike the view-model bindings beside it, this type declares no variable,
 * so callers write to the views directly. Instances come from an inflate overload or from bind on
 * a view already built from this layout. The overloads without a component fill in the default
 * one.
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
 * Binding for the activity_gold_teacher_center layout: its views are found by id.
 */
public abstract class ActivityGoldTeacherCenterBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and marked non-null. None of them is ever
   * reassigned afterwards.
   */
  @NonNull
  public final android.widget.TextView tvSelector;

  @NonNull
  public final android.widget.TextView btnBind;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. Refresh callbacks and the end
   * of a refresh are handled by whoever owns this binding.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvDays;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * The views must be passed in exactly this order: selector, button, list, refresh layout,
   * avatar, nickname, days, count. _localFieldCount is the number of observed fields the subclass
   * tracks.
   */
  protected ActivityGoldTeacherCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSelector, android.widget.TextView btnBind, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.TextView tvDays, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelector = tvSelector;
    this.btnBind = btnBind;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvDays = tvDays;
    this.tvCount = tvCount;
  }

  /**
   * When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityGoldTeacherCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's id with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityGoldTeacherCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldTeacherCenterBinding>inflateInternal(inflater, R.layout.activity_gold_teacher_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityGoldTeacherCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityGoldTeacherCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldTeacherCenterBinding>inflateInternal(inflater, R.layout.activity_gold_teacher_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_gold_teacher_center, using the default component.
   */
  public static ActivityGoldTeacherCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id to this type.
   */
  @Deprecated
  public static ActivityGoldTeacherCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoldTeacherCenterBinding) bind(component, view, R.layout.activity_gold_teacher_center);
  }
}
