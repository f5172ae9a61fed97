/*
 * Typed access to the dialog_plant_water_task layout. All inflate and bind overloads reach a
 * ViewDataBinding static helper with R.layout.dialog_plant_water_task and cast the result to this
 * abstract type. Overloads with no component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants.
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
 * Binding for the dialog_plant_water_task layout.
 */
public abstract class DialogPlantWaterTaskBinding extends ViewDataBinding {

  /**
   * Callable only by subclasses; the local field count goes to ViewDataBinding unchanged.
   */
  protected DialogPlantWaterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; with false, root can still supply layout
    // parameters.
    return ViewDataBinding.<DialogPlantWaterTaskBinding>inflateInternal(inflater, R.layout.dialog_plant_water_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantWaterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachment is false, so the returned view is detached and the caller
    // places it.
    return ViewDataBinding.<DialogPlantWaterTaskBinding>inflateInternal(inflater, R.layout.dialog_plant_water_task, null, false, component);
  }

  public static DialogPlantWaterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlantWaterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the id maps to a subclass of
    // this type.
    return (DialogPlantWaterTaskBinding) bind(component, view, R.layout.dialog_plant_water_task);
  }
}
