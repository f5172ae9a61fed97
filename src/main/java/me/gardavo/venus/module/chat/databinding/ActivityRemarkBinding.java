/*
 * Gives typed access to two text views and a recycler view of the activity_remark layout, plus a
 * RemarkVM variable. It also offers factories that either inflate the layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding helper called with the
 * activity_remark layout id. A concrete subclass supplies setVm and hands the mapped views to the
 * constructor.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_remark layout: its views are found by id.
 */
public abstract class ActivityRemarkBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView remarkView;

  @NonNull
  public final android.widget.TextView tipsView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written by the subclass's setVm, and null until a model is set. getVm returns it as is.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.vm.RemarkVM mVm;

  /**
   * The subclass passes in the three views pulled from its mapped bindings array. The fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected ActivityRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView remarkView, android.widget.TextView tipsView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkView = remarkView;
    this.tipsView = tipsView;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.RemarkVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.RemarkVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, a non-null root only
    // lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemarkBinding>inflateInternal(inflater, R.layout.activity_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back unattached and without a container's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemarkBinding>inflateInternal(inflater, R.layout.activity_remark, null, false, component);
  }

  public static ActivityRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_remark.
    return (ActivityRemarkBinding) bind(component, view, R.layout.activity_remark);
  }
}
