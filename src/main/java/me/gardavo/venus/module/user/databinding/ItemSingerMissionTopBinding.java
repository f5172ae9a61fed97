/*
 * Gives typed inflate and bind calls for the item_singer_mission_top layout. All of them reach
 * ViewDataBinding with R.layout.item_singer_mission_top and cast the result to
 * ItemSingerMissionTopBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the ones that take a component are deprecated.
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
 * Binding for the item_singer_mission_top layout.
 */
public abstract class ItemSingerMissionTopBinding extends ViewDataBinding {

  /**
   * The count of observable local fields goes straight to ViewDataBinding; this layout's
   * implementation uses 0.
   */
  protected ItemSingerMissionTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSingerMissionTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingerMissionTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingerMissionTopBinding>inflateInternal(inflater, R.layout.item_singer_mission_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingerMissionTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingerMissionTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<ItemSingerMissionTopBinding>inflateInternal(inflater, R.layout.item_singer_mission_top, null, false, component);
  }

  public static ItemSingerMissionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingerMissionTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_singer_mission_top inflation.
    return (ItemSingerMissionTopBinding) bind(component, view, R.layout.item_singer_mission_top);
  }
}
