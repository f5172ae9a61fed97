/*
 * Creates the item_receive_exclusive_space binding through inflate or bind, returning this
 * abstract type. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.item_receive_exclusive_space to
 * ViewDataBinding, which inflates or binds the view and returns the matching binding. There are no
 * view fields here, and the constructor passes its three arguments straight to ViewDataBinding.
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
 * Binding for the item_receive_exclusive_space layout.
 */
public abstract class ItemReceiveExclusiveSpaceBinding extends ViewDataBinding {

  protected ItemReceiveExclusiveSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReceiveExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever was last set as the default and is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null then.
    return ViewDataBinding.<ItemReceiveExclusiveSpaceBinding>inflateInternal(inflater, R.layout.item_receive_exclusive_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML root's layout params wait until the view is added to a
    // container.
    return ViewDataBinding.<ItemReceiveExclusiveSpaceBinding>inflateInternal(inflater, R.layout.item_receive_exclusive_space, null, false, component);
  }

  public static ItemReceiveExclusiveSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveExclusiveSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding how to bind the view, so the view is expected to come
    // from item_receive_exclusive_space.
    return (ItemReceiveExclusiveSpaceBinding) bind(component, view, R.layout.item_receive_exclusive_space);
  }
}
