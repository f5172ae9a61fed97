/*
 * Entry points for the fragment_exclusive_space binding. The inflate overloads inflate the layout,
 * and the bind overloads wrap a view already made from it. Overloads that lack a component
 * argument fetch DataBindingUtil's default component and forward to the overload that takes one,
 * so each path reaches a single ViewDataBinding call with this layout id.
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
 * Binding for the fragment_exclusive_space layout.
 */
public abstract class FragmentExclusiveSpaceBinding extends ViewDataBinding {

  /**
   * Called only by the concrete subclass, with a local field count of 0.
   */
  protected FragmentExclusiveSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentExclusiveSpaceBinding>inflateInternal(inflater, R.layout.fragment_exclusive_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a detached root view without parent layout parameters.
    return ViewDataBinding.<FragmentExclusiveSpaceBinding>inflateInternal(inflater, R.layout.fragment_exclusive_space, null, false, component);
  }

  public static FragmentExclusiveSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExclusiveSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_exclusive_space, since DataBindingUtil
    // selects the binding class by layout id.
    return (FragmentExclusiveSpaceBinding) bind(component, view, R.layout.fragment_exclusive_space);
  }
}
