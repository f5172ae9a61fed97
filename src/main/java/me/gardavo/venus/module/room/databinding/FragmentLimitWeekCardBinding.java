/*
 * Supplies typed entry points for the fragment_limit_week_card layout. The inflate overloads build
 * a new view tree along with its binding, and the bind overloads attach a binding to a view that
 * already exists. Every overload ends in a ViewDataBinding helper that is passed
 * R.layout.fragment_limit_week_card, and the helper picks the concrete subclass for that id.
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
 * Binding for the fragment_limit_week_card layout.
 */
public abstract class FragmentLimitWeekCardBinding extends ViewDataBinding {

  protected FragmentLimitWeekCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default component from DataBindingUtil, then passes the call on to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentLimitWeekCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters, but the new view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentLimitWeekCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLimitWeekCardBinding>inflateInternal(inflater, R.layout.fragment_limit_week_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentLimitWeekCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLimitWeekCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLimitWeekCardBinding>inflateInternal(inflater, R.layout.fragment_limit_week_card, null, false, component);
  }

  public static FragmentLimitWeekCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general ViewDataBinding that is looked up for this layout id.
   */
  @Deprecated
  public static FragmentLimitWeekCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLimitWeekCardBinding) bind(component, view, R.layout.fragment_limit_week_card);
  }
}
