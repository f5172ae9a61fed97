/*
 * Entry points for item_plant_beans_rank. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout's id, the shorter ones adding
 * DataBindingUtil's default component.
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
 * Binding for the item_plant_beans_rank layout.
 */
public abstract class ItemPlantBeansRankBinding extends ViewDataBinding {

  /**
   * Passes the observed-field count up unchanged; the Impl class for this layout passes zero.
   */
  protected ItemPlantBeansRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPlantBeansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Even without attaching, a non-null root supplies the layout params the inflated view gets.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantBeansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantBeansRankBinding>inflateInternal(inflater, R.layout.item_plant_beans_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantBeansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantBeansRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return ViewDataBinding.<ItemPlantBeansRankBinding>inflateInternal(inflater, R.layout.item_plant_beans_rank, null, false, component);
  }

  public static ItemPlantBeansRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantBeansRankBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the matching binding class; the result is
    // cast back to this type.
    return (ItemPlantBeansRankBinding) bind(component, view, R.layout.item_plant_beans_rank);
  }
}
