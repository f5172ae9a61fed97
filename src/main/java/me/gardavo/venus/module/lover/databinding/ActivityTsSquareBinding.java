/*
 * Gives typed ways to inflate or attach the activity_ts_square layout as a data binding. Inflate
 * overloads that omit a component use DataBindingUtil's default and forward to the overload taking
 * one, and the bind overloads finish in ViewDataBinding.bind with this layout id.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_ts_square layout.
 */
public abstract class ActivityTsSquareBinding extends ViewDataBinding {

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding
   * unchanged; the subclass chooses the count.
   */
  protected ActivityTsSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTsSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the tree is returned
    // unattached; with true it is added to root.
    return ViewDataBinding.<ActivityTsSquareBinding>inflateInternal(inflater, R.layout.activity_ts_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTsSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent returns the layout's root detached and without layout params supplied by a
    // parent.
    return ViewDataBinding.<ActivityTsSquareBinding>inflateInternal(inflater, R.layout.activity_ts_square, null, false, component);
  }

  public static ActivityTsSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTsSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_ts_square layout.
    return (ActivityTsSquareBinding) bind(component, view, R.layout.activity_ts_square);
  }
}
