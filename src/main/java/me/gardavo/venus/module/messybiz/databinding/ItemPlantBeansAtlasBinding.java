/*
 * Gives typed access to item_plant_beans_atlas as an ItemPlantBeansAtlasBinding, either by
 * inflating the layout or by binding a view already inflated from it. The overloads without a
 * component look up DataBindingUtil's default component and forward to the deprecated ones. Those
 * give the layout id to ViewDataBinding's inflateInternal or bind, which creates the concrete
 * class.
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
 * Binding for the item_plant_beans_atlas layout.
 */
public abstract class ItemPlantBeansAtlasBinding extends ViewDataBinding {

  /**
   * No views are kept as fields, so only the component, root and field count reach
   * ViewDataBinding.
   */
  protected ItemPlantBeansAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is only laid out against root, not added to it.
    return ViewDataBinding.<ItemPlantBeansAtlasBinding>inflateInternal(inflater, R.layout.item_plant_beans_atlas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantBeansAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantBeansAtlasBinding>inflateInternal(inflater, R.layout.item_plant_beans_atlas, null, false, component);
  }

  public static ItemPlantBeansAtlasBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_plant_beans_atlas.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantBeansAtlasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantBeansAtlasBinding) bind(component, view, R.layout.item_plant_beans_atlas);
  }
}
