/*
 * Supplies inflate and bind factories for the fragment_great_task_list layout on the
 * ViewDataBinding base. The overloads without a component argument add DataBindingUtil's default
 * component and call the deprecated forms. Only those forms pass R.layout.fragment_great_task_list
 * to the base class. No view fields or variables are declared here.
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
 * Binding for the fragment_great_task_list layout.
 */
public abstract class FragmentGreatTaskListBinding extends ViewDataBinding {

  /**
   * Forwards the subclass's count of observed fields; its Impl passes 0.
   */
  protected FragmentGreatTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGreatTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves as parent; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreatTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGreatTaskListBinding>inflateInternal(inflater, R.layout.fragment_great_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGreatTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreatTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached and without a parent, so the caller places the root.
    return ViewDataBinding.<FragmentGreatTaskListBinding>inflateInternal(inflater, R.layout.fragment_great_task_list, null, false, component);
  }

  public static FragmentGreatTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGreatTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentGreatTaskListBinding) bind(component, view, R.layout.fragment_great_task_list);
  }
}
