/*
 * Static entry points for the item_pick_star_task_new binding. Inflate overloads run
 * inflateInternal with this layout id, with or without a parent; bind overloads wrap an existing
 * view. Where no component is given, DataBindingUtil's default is fetched and the deprecated
 * overload taking it does the work.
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
 * Binding for the item_pick_star_task_new layout.
 */
public abstract class ItemPickStarTaskNewBinding extends ViewDataBinding {

  protected ItemPickStarTaskNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands component, root and observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPickStarTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the result to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickStarTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickStarTaskNewBinding>inflateInternal(inflater, R.layout.item_pick_star_task_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickStarTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickStarTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPickStarTaskNewBinding>inflateInternal(inflater, R.layout.item_pick_star_task_new, null, false, component);
  }

  public static ItemPickStarTaskNewBinding bind(@NonNull View view) {
    // Use for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickStarTaskNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_pick_star_task_new.
    return (ItemPickStarTaskNewBinding) bind(component, view, R.layout.item_pick_star_task_new);
  }
}
