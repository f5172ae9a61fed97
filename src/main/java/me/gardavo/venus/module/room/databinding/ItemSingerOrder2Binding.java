/*
 * Inflates the item_singer_order2 layout, or binds a view already inflated from it, and returns it
 * as this binding type. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_singer_order2, so the
 * layout id sits in three calls that must agree.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the item_singer_order2 layout.
 */
public abstract class ItemSingerOrder2Binding extends ViewDataBinding {

  /**
   * The count of observed local fields is passed on unchanged; the subclass passes 0.
   */
  protected ItemSingerOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSingerOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingerOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingerOrder2Binding>inflateInternal(inflater, R.layout.item_singer_order2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingerOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingerOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root to place.
    return ViewDataBinding.<ItemSingerOrder2Binding>inflateInternal(inflater, R.layout.item_singer_order2, null, false, component);
  }

  public static ItemSingerOrder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingerOrder2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of item_singer_order2.
    return (ItemSingerOrder2Binding) bind(component, view, R.layout.item_singer_order2);
  }
}
