/*
 * Typed factory methods for the item_family_rank_top_three layout. The overloads either inflate a
 * fresh tree through ViewDataBinding.inflateInternal or wrap an existing view through bind,
 * passing this layout id each time. Those without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, so both paths
 * produce the same binding type.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the item_family_rank_top_three layout.
 */
public abstract class ItemFamilyRankTopThreeBinding extends ViewDataBinding {

  /**
   * Subclasses supply the local field count, which the base class uses to size its observed-field
   * tracking.
   */
  protected ItemFamilyRankTopThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFamilyRankTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyRankTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null, and then
    // there is no parent to attach to.
    return ViewDataBinding.<ItemFamilyRankTopThreeBinding>inflateInternal(inflater, R.layout.item_family_rank_top_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyRankTopThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyRankTopThreeBinding>inflateInternal(inflater, R.layout.item_family_rank_top_three, null, false, component);
  }

  public static ItemFamilyRankTopThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyRankTopThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout's id, and its result is cast to this type.
    return (ItemFamilyRankTopThreeBinding) bind(component, view, R.layout.item_family_rank_top_three);
  }
}
