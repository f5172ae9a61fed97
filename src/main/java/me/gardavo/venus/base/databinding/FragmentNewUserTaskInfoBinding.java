/*
 * Wraps the fragment_new_user_task_info layout in typed inflate and bind calls. Overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component. Those call inflateInternal or the base bind with
 * R.layout.fragment_new_user_task_info and return a FragmentNewUserTaskInfoBinding.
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
 * Binding for the fragment_new_user_task_info layout.
 */
public abstract class FragmentNewUserTaskInfoBinding extends ViewDataBinding {

  /**
   * Forwards the local field count to ViewDataBinding; FragmentNewUserTaskInfoBindingImpl passes 0
   * and observes nothing.
   */
  protected FragmentNewUserTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewUserTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewUserTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params for the tree's top view.
    return ViewDataBinding.<FragmentNewUserTaskInfoBinding>inflateInternal(inflater, R.layout.fragment_new_user_task_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewUserTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewUserTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attachToRoot return the tree on its own.
    return ViewDataBinding.<FragmentNewUserTaskInfoBinding>inflateInternal(inflater, R.layout.fragment_new_user_task_info, null, false, component);
  }

  public static FragmentNewUserTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewUserTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUserTaskInfoBinding) bind(component, view, R.layout.fragment_new_user_task_info);
  }
}
