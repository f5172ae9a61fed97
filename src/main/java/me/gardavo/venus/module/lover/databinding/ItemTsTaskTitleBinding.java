/*
 * Gives typed entry points for the item_ts_task_title layout. The inflate overloads create a fresh
 * view tree, and the bind overloads wrap one already inflated from it. The overloads that omit a
 * component take DataBindingUtil.getDefaultComponent() and forward to the versions that accept
 * one. Those versions pass R.layout.item_ts_task_title to ViewDataBinding and return the binding
 * it produces.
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
 * Binding for the item_ts_task_title layout.
 */
public abstract class ItemTsTaskTitleBinding extends ViewDataBinding {

  /**
   * The observed-field count is forwarded unchanged; the implementation for this layout gives 0.
   */
  protected ItemTsTaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemTsTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This fixed layout id is what binds the overload to item_ts_task_title; the component may be
    // null.
    return ViewDataBinding.<ItemTsTaskTitleBinding>inflateInternal(inflater, R.layout.item_ts_task_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's parent layout params stay unset.
   */
  @NonNull
  public static ItemTsTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTsTaskTitleBinding>inflateInternal(inflater, R.layout.item_ts_task_title, null, false, component);
  }

  /**
   * The view should be an item_ts_task_title root, as the binding is chosen by that layout id.
   */
  public static ItemTsTaskTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTsTaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that choice returning this layout's binding class.
    return (ItemTsTaskTitleBinding) bind(component, view, R.layout.item_ts_task_title);
  }
}
