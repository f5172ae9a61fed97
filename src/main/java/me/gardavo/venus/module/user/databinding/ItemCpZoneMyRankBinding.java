/*
 * Factory and bind entry points for the item_cp_zone_my_rank layout. Every public path resolves to
 * inflateInternal or the base bind helper with R.layout.item_cp_zone_my_rank. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The type adds no fields, so
 * views are read from getRoot().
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
 * Binding for the item_cp_zone_my_rank layout.
 */
public abstract class ItemCpZoneMyRankBinding extends ViewDataBinding {

  protected ItemCpZoneMyRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpZoneMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneMyRankBinding>inflateInternal(inflater, R.layout.item_cp_zone_my_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneMyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneMyRankBinding>inflateInternal(inflater, R.layout.item_cp_zone_my_rank, null, false, component);
  }

  public static ItemCpZoneMyRankBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere; view should be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneMyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through DataBindingUtil with the component and this layout id; the cast narrows the
    // generic result.
    return (ItemCpZoneMyRankBinding) bind(component, view, R.layout.item_cp_zone_my_rank);
  }
}
