/*
 * Binding for activity_exclusive_space, which has no views with ids and one variable, vm, of type
 * ExclusiveSpacePageVM. getVm reads the @Bindable field that the implementation's setVm fills.
 * inflate builds the tree together with its binding, and bind attaches to a root that already
 * exists. The overloads without a component pass DataBindingUtil's default component on.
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
 * Binding for the activity_exclusive_space layout.
 */
public abstract class ActivityExclusiveSpaceBinding extends ViewDataBinding {

  /**
   * Null until setVm is called. The layout binds nothing from it, so the value is only read
   * through getVm.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.ExclusiveSpacePageVM mVm;

  /**
   * With no views by id, the constructor needs only the component, the root and the count of
   * watched fields.
   */
  protected ActivityExclusiveSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also marks the vm bit dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.ExclusiveSpacePageVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.ExclusiveSpacePageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call returns a new binding. If attachToRoot is true, the inflated root is added to
    // root.
    return ViewDataBinding.<ActivityExclusiveSpaceBinding>inflateInternal(inflater, R.layout.activity_exclusive_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ActivityExclusiveSpaceBinding>inflateInternal(inflater, R.layout.activity_exclusive_space, null, false, component);
  }

  public static ActivityExclusiveSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExclusiveSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_exclusive_space.
    return (ActivityExclusiveSpaceBinding) bind(component, view, R.layout.activity_exclusive_space);
  }
}
