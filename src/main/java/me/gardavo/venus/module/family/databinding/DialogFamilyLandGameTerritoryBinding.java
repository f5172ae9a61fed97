/*
 * Gives typed entry points to build a binding for the dialog_family_land_game_territory layout,
 * either by inflating it or by wrapping an already inflated view. The one- and three-argument
 * forms add DataBindingUtil's default component and delegate to the forms that take a component.
 * Those forms call ViewDataBinding with this layout's resource id, so the layout id appears in
 * only three places.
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
 * Binding for the dialog_family_land_game_territory layout.
 */
public abstract class DialogFamilyLandGameTerritoryBinding extends ViewDataBinding {

  protected DialogFamilyLandGameTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFamilyLandGameTerritoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the longer overload marks its component parameter
    // @Nullable and passes it through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyLandGameTerritoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFamilyLandGameTerritoryBinding>inflateInternal(inflater, R.layout.dialog_family_land_game_territory, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyLandGameTerritoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyLandGameTerritoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view belongs to no hierarchy
    // yet, and the caller must add it to a container.
    return ViewDataBinding.<DialogFamilyLandGameTerritoryBinding>inflateInternal(inflater, R.layout.dialog_family_land_game_territory, null, false, component);
  }

  public static DialogFamilyLandGameTerritoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyLandGameTerritoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFamilyLandGameTerritoryBinding) bind(component, view, R.layout.dialog_family_land_game_territory);
  }
}
