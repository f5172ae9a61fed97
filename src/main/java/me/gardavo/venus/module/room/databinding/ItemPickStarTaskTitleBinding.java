/*
 * Provides the static entry points that inflate the item_pick_star_task_title layout, or bind an
 * existing view of it, and return its typed binding; no views or variables are declared here. Each
 * non-deprecated overload fills in DataBindingUtil's default component and delegates to a
 * deprecated one, which hands the layout id to ViewDataBinding.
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
 * Binding for the item_pick_star_task_title layout.
 */
public abstract class ItemPickStarTaskTitleBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass for this
   * layout passes 0.
   */
  protected ItemPickStarTaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPickStarTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickStarTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the tree gets no parent layout params, and attachToRoot has no effect.
    return ViewDataBinding.<ItemPickStarTaskTitleBinding>inflateInternal(inflater, R.layout.item_pick_star_task_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickStarTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickStarTaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemPickStarTaskTitleBinding>inflateInternal(inflater, R.layout.item_pick_star_task_title, null, false, component);
  }

  public static ItemPickStarTaskTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickStarTaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPickStarTaskTitleBinding) bind(component, view, R.layout.item_pick_star_task_title);
  }
}
