/*
 * Gives access to the item_planting_beans_record binding. The four inflate methods come in pairs:
 * a short form using DataBindingUtil.getDefaultComponent() and a deprecated form taking a
 * component, both reaching inflateInternal. The two bind methods follow the same pattern around
 * ViewDataBinding.bind.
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
 * Binding for the item_planting_beans_record layout.
 */
public abstract class ItemPlantingBeansRecordBinding extends ViewDataBinding {

  /**
   * Hands the component, root and observed-field count to ViewDataBinding unchanged.
   */
  protected ItemPlantingBeansRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPlantingBeansRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingBeansRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ItemPlantingBeansRecordBinding>inflateInternal(inflater, R.layout.item_planting_beans_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantingBeansRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantingBeansRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<ItemPlantingBeansRecordBinding>inflateInternal(inflater, R.layout.item_planting_beans_record, null, false, component);
  }

  public static ItemPlantingBeansRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantingBeansRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, cast to this type.
    return (ItemPlantingBeansRecordBinding) bind(component, view, R.layout.item_planting_beans_record);
  }
}
