/*
 * Exposes the activity_cp_zone100_event layout as a binding with no view fields and no variables,
 * so it serves to build the view tree and hand back its root. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_cp_zone100_event. The overloads without a
 * ViewGroup pass a null parent and attachToRoot false. bind wraps a view already built from that
 * layout, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_cp_zone100_event layout.
 */
public abstract class ActivityCpZone100EventBinding extends ViewDataBinding {

  /**
   * Holds nothing of its own; the count of observed fields goes straight to ViewDataBinding.
   */
  protected ActivityCpZone100EventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCpZone100EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZone100EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZone100EventBinding>inflateInternal(inflater, R.layout.activity_cp_zone100_event, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityCpZone100EventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZone100EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZone100EventBinding>inflateInternal(inflater, R.layout.activity_cp_zone100_event, null, false, component);
  }

  /**
   * The view must come from activity_cp_zone100_event, since the layout id passed along is fixed.
   */
  public static ActivityCpZone100EventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZone100EventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpZone100EventBinding) bind(component, view, R.layout.activity_cp_zone100_event);
  }
}
