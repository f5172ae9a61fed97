/*
 * Entry points for the activity_demo_vm binding. The layout has no variables and no views with
 * ids. inflate builds the view tree and its binding together, while bind wraps a root that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the activity_demo_vm layout.
 */
public abstract class ActivityDemoVmBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected ActivityDemoVmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDemoVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call returns a new binding. If attachToRoot is false, root only supplies layout params
    // and the inflated tree is not added to it.
    return ViewDataBinding.<ActivityDemoVmBinding>inflateInternal(inflater, R.layout.activity_demo_vm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityDemoVmBinding>inflateInternal(inflater, R.layout.activity_demo_vm, null, false, component);
  }

  public static ActivityDemoVmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoVmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_demo_vm, so that the binding found for it
    // has this type.
    return (ActivityDemoVmBinding) bind(component, view, R.layout.activity_demo_vm);
  }
}
