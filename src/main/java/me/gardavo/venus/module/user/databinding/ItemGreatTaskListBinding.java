/*
 * Creates the item_great_task_list binding, either by inflating the layout or by wrapping a view
 * inflated from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads that take it explicitly. Those overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_great_task_list; the binding type
 * is picked from that id.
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
 * Binding for the item_great_task_list layout.
 */
public abstract class ItemGreatTaskListBinding extends ViewDataBinding {

  protected ItemGreatTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGreatTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null if none was set, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreatTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGreatTaskListBinding>inflateInternal(inflater, R.layout.item_great_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreatTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGreatTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for adding the returned
    // root.
    return ViewDataBinding.<ItemGreatTaskListBinding>inflateInternal(inflater, R.layout.item_great_task_list, null, false, component);
  }

  public static ItemGreatTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreatTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object is whatever ViewDataBinding's bind builds for
    // R.layout.item_great_task_list.
    return (ItemGreatTaskListBinding) bind(component, view, R.layout.item_great_task_list);
  }
}
