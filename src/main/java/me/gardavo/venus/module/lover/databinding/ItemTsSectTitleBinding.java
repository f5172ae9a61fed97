/*
 * Supplies a typed binding for the item_ts_sect_title layout, either by inflating that layout
 * resource or by wrapping a view already inflated from it. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which make the
 * ViewDataBinding call and cast its result to this type.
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
 * Binding for the item_ts_sect_title layout.
 */
public abstract class ItemTsSectTitleBinding extends ViewDataBinding {

  /**
   * Used only by subclasses; the component, root and field count go straight to ViewDataBinding.
   */
  protected ItemTsSectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With false for attachToRoot, root supplies layout parameters only and the caller adds the
   * view; with true it is added to root.
   */
  @NonNull
  public static ItemTsSectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsSectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTsSectTitleBinding>inflateInternal(inflater, R.layout.item_ts_sect_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTsSectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsSectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTsSectTitleBinding>inflateInternal(inflater, R.layout.item_ts_sect_title, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_ts_sect_title inflation, matching the layout id
   * the cast relies on.
   */
  public static ItemTsSectTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTsSectTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTsSectTitleBinding) bind(component, view, R.layout.item_ts_sect_title);
  }
}
