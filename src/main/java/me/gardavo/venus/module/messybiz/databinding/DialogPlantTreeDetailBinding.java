/*
 * Typed entry points for the dialog_plant_tree_detail layout. Each inflate and bind overload
 * resolves to a ViewDataBinding static helper with R.layout.dialog_plant_tree_detail, and the
 * result is cast to this abstract type. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones.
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
 * Binding for the dialog_plant_tree_detail layout.
 */
public abstract class DialogPlantTreeDetailBinding extends ViewDataBinding {

  /**
   * Protected, so only subclasses build it; the local field count is forwarded untouched.
   */
  protected DialogPlantTreeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlantTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root may still
    // provide layout parameters.
    return ViewDataBinding.<DialogPlantTreeDetailBinding>inflateInternal(inflater, R.layout.dialog_plant_tree_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlantTreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlantTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogPlantTreeDetailBinding>inflateInternal(inflater, R.layout.dialog_plant_tree_detail, null, false, component);
  }

  public static DialogPlantTreeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlantTreeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view inflated from this layout; the cast holds only if the id maps to a subclass of
    // this type.
    return (DialogPlantTreeDetailBinding) bind(component, view, R.layout.dialog_plant_tree_detail);
  }
}
