/*
 * Creates or attaches the item_fleet_news1 layout and returns it as this binding. Each overload
 * without a component argument uses DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. Those overloads call ViewDataBinding's inflateInternal or
 * bind with R.layout.item_fleet_news1. The class adds no fields, views or variables.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the item_fleet_news1 layout.
 */
public abstract class ItemFleetNews1Binding extends ViewDataBinding {

  protected ItemFleetNews1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFleetNews1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetNews1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root right away; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFleetNews1Binding>inflateInternal(inflater, R.layout.item_fleet_news1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFleetNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetNews1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ItemFleetNews1Binding>inflateInternal(inflater, R.layout.item_fleet_news1, null, false, component);
  }

  public static ItemFleetNews1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFleetNews1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_fleet_news1 root for this cast to hold.
    return (ItemFleetNews1Binding) bind(component, view, R.layout.item_fleet_news1);
  }
}
