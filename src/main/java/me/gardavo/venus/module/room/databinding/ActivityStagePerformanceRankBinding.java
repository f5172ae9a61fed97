/*
 * Gives callers typed ways to get a binding for the activity_stage_performance_rank layout, which
 * exposes no view fields and no variables. The inflate overloads that take no component fill in
 * DataBindingUtil's default component. They forward to the deprecated forms, which call
 * inflateInternal with this layout id. The bind overloads do the same for a view tree that is
 * already inflated, and they cast the binding found for it.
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
 * Binding for the activity_stage_performance_rank layout.
 */
public abstract class ActivityStagePerformanceRankBinding extends ViewDataBinding {

  protected ActivityStagePerformanceRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStagePerformanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStagePerformanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityStagePerformanceRankBinding>inflateInternal(inflater, R.layout.activity_stage_performance_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStagePerformanceRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStagePerformanceRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStagePerformanceRankBinding>inflateInternal(inflater, R.layout.activity_stage_performance_rank, null, false, component);
  }

  public static ActivityStagePerformanceRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStagePerformanceRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type. A binding of any other layout
    // fails the cast.
    return (ActivityStagePerformanceRankBinding) bind(component, view, R.layout.activity_stage_performance_rank);
  }
}
