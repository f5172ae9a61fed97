/*
 * Creates or looks up the binding of item_plant_beans_rank_top3. Each inflate form ends in
 * inflateInternal with this layout's id, and each bind form in ViewDataBinding.bind. The forms
 * without a component use DataBindingUtil.getDefaultComponent(), while the deprecated ones let the
 * caller pass one.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the item_plant_beans_rank_top3 layout.
 */
public abstract class ItemPlantBeansRankTop3Binding extends ViewDataBinding {

  /**
   * Only subclasses construct it; the count of observed fields goes straight to ViewDataBinding.
   */
  protected ItemPlantBeansRankTop3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPlantBeansRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; either way root, when given,
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantBeansRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantBeansRankTop3Binding>inflateInternal(inflater, R.layout.item_plant_beans_rank_top3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantBeansRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantBeansRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantBeansRankTop3Binding>inflateInternal(inflater, R.layout.item_plant_beans_rank_top3, null, false, component);
  }

  public static ItemPlantBeansRankTop3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantBeansRankTop3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout rather than inflating a new one.
    return (ItemPlantBeansRankTop3Binding) bind(component, view, R.layout.item_plant_beans_rank_top3);
  }
}
