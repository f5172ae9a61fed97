/*
 * Entry points for the item_cp_zone_rank_top1 layout: two inflate paths and one bind path, each
 * reaching a ViewDataBinding helper with R.layout.item_cp_zone_rank_top1. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent(), and the deprecated ones do the work.
 * There are no view fields, so views are read through getRoot().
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
 * Binding for the item_cp_zone_rank_top1 layout.
 */
public abstract class ItemCpZoneRankTop1Binding extends ViewDataBinding {

  /**
   * The base class keeps the component and the root, and sizes its field tracking by
   * _localFieldCount.
   */
  protected ItemCpZoneRankTop1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpZoneRankTop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneRankTop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binder inflateInternal returns; the generic parameter gives the
    // static type.
    return ViewDataBinding.<ItemCpZoneRankTop1Binding>inflateInternal(inflater, R.layout.item_cp_zone_rank_top1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneRankTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneRankTop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneRankTop1Binding>inflateInternal(inflater, R.layout.item_cp_zone_rank_top1, null, false, component);
  }

  public static ItemCpZoneRankTop1Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout in a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneRankTop1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpZoneRankTop1Binding) bind(component, view, R.layout.item_cp_zone_rank_top1);
  }
}
