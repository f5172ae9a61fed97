/*
 * Opens the item_plant_water_task layout through data binding. inflate makes a new view tree and
 * its binding, while bind wraps a tree that exists; both name the layout by its id so the data
 * binding mapper returns the matching subclass.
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
 * Binding for the item_plant_water_task layout.
 */
public abstract class ItemPlantWaterTaskBinding extends ViewDataBinding {

  /**
   * Only subclasses can call it, passing the root and its observed-field count.
   */
  protected ItemPlantWaterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types inflateInternal's result as this binding.
    return ViewDataBinding.<ItemPlantWaterTaskBinding>inflateInternal(inflater, R.layout.item_plant_water_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // parent is null and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemPlantWaterTaskBinding>inflateInternal(inflater, R.layout.item_plant_water_task, null, false, component);
  }

  public static ItemPlantWaterTaskBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component, as the inflate forms without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantWaterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantWaterTaskBinding) bind(component, view, R.layout.item_plant_water_task);
  }
}
