/*
 * Exposes typed inflate and bind methods for the item_task_empty layout, each returning an
 * ItemTaskEmptyBinding. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those pass R.layout.item_task_empty to ViewDataBinding's
 * inflateInternal or bind, which create the concrete binding.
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
 * Binding for the item_task_empty layout.
 */
public abstract class ItemTaskEmptyBinding extends ViewDataBinding {

  /**
   * The int tells the base class how many observable fields the subclass watches.
   */
  protected ItemTaskEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and reaches binding adapters during binding.
   */
  @NonNull
  @Deprecated
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskEmptyBinding>inflateInternal(inflater, R.layout.item_task_empty, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the root's parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskEmptyBinding>inflateInternal(inflater, R.layout.item_task_empty, null, false, component);
  }

  /**
   * Only valid for the root of an inflated item_task_empty layout; the cast relies on that layout
   * id mapping to this type.
   */
  public static ItemTaskEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskEmptyBinding) bind(component, view, R.layout.item_task_empty);
  }
}
