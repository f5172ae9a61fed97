/*
 * Creates or attaches the binding for fragment_family_land_game_main and returns it as this type.
 * The overloads without a component look up DataBindingUtil's default component and forward to
 * those that take one. Those in turn hand this layout's id to inflateInternal or
 * ViewDataBinding.bind. No view fields or variables are exposed, so a caller works with the root
 * view alone.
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
 * Binding for the fragment_family_land_game_main layout.
 */
public abstract class FragmentFamilyLandGameMainBinding extends ViewDataBinding {

  /**
   * Receives only the component, root and observed-field count from the subclass.
   */
  protected FragmentFamilyLandGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFamilyLandGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLandGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFamilyLandGameMainBinding>inflateInternal(inflater, R.layout.fragment_family_land_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyLandGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLandGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFamilyLandGameMainBinding>inflateInternal(inflater, R.layout.fragment_family_land_game_main, null, false, component);
  }

  public static FragmentFamilyLandGameMainBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyLandGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyLandGameMainBinding) bind(component, view, R.layout.fragment_family_land_game_main);
  }
}
