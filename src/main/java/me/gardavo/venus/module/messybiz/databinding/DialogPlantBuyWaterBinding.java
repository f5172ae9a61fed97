/*
 * Typed access to the dialog_plant_buy_water layout. Each inflate and bind overload reaches a
 * ViewDataBinding static helper with R.layout.dialog_plant_buy_water, and the result is cast to
 * this abstract type. Calls without a component use DataBindingUtil.getDefaultComponent() and pass
 * on to the deprecated overloads.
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
 * Binding for the dialog_plant_buy_water layout.
 */
public abstract class DialogPlantBuyWaterBinding extends ViewDataBinding {

  /**
   * Reachable only from subclasses; the local field count goes straight to the superclass.
   */
  protected DialogPlantBuyWaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlantBuyWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantBuyWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root can still supply
    // layout parameters.
    return ViewDataBinding.<DialogPlantBuyWaterBinding>inflateInternal(inflater, R.layout.dialog_plant_buy_water, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlantBuyWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantBuyWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the returned view to the
    // caller.
    return ViewDataBinding.<DialogPlantBuyWaterBinding>inflateInternal(inflater, R.layout.dialog_plant_buy_water, null, false, component);
  }

  public static DialogPlantBuyWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlantBuyWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast depends on the id mapping to a subclass
    // of this type.
    return (DialogPlantBuyWaterBinding) bind(component, view, R.layout.dialog_plant_buy_water);
  }
}
