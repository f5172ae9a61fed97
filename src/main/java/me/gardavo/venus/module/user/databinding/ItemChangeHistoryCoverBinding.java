/*
 * Gives typed entry points for the item_change_history_cover layout: inflate builds a new view
 * tree with its binding, and bind wraps a view that already exists. Each overload without a
 * component fills in DataBindingUtil's default component and hands off to the deprecated variant
 * that takes one.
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
 * Binding for the item_change_history_cover layout.
 */
public abstract class ItemChangeHistoryCoverBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight to ViewDataBinding; subclasses decide how many
   * observable fields they track.
   */
  protected ItemChangeHistoryCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChangeHistoryCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeHistoryCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChangeHistoryCoverBinding>inflateInternal(inflater, R.layout.item_change_history_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeHistoryCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeHistoryCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeHistoryCoverBinding>inflateInternal(inflater, R.layout.item_change_history_cover, null, false, component);
  }

  public static ItemChangeHistoryCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeHistoryCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind resolves the binding for this layout id, and its result is cast down to
    // this type.
    return (ItemChangeHistoryCoverBinding) bind(component, view, R.layout.item_change_history_cover);
  }
}
