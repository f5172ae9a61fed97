/*
 * Typed entry points for the dialog_plant_fertilization_list layout. The inflate and bind
 * overloads all reach ViewDataBinding static helpers with R.layout.dialog_plant_fertilization_list
 * and cast the result to this abstract type. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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
 * Binding for the dialog_plant_fertilization_list layout.
 */
public abstract class DialogPlantFertilizationListBinding extends ViewDataBinding {

  /**
   * Protected, so only subclasses create it; the local field count is forwarded unchanged.
   */
  protected DialogPlantFertilizationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlantFertilizationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantFertilizationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; a non-null root can still
    // set layout parameters when it is false.
    return ViewDataBinding.<DialogPlantFertilizationListBinding>inflateInternal(inflater, R.layout.dialog_plant_fertilization_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlantFertilizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantFertilizationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached view and must add it.
    return ViewDataBinding.<DialogPlantFertilizationListBinding>inflateInternal(inflater, R.layout.dialog_plant_fertilization_list, null, false, component);
  }

  public static DialogPlantFertilizationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlantFertilizationListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already built from this layout; the cast expects the layout id to map to a
    // subclass of this type.
    return (DialogPlantFertilizationListBinding) bind(component, view, R.layout.dialog_plant_fertilization_list);
  }
}
