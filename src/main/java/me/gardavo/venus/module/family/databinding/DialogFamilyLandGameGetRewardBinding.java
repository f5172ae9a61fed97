/*
 * Provides the typed entry points for the dialog_family_land_game_get_reward layout: three inflate
 * shapes and one bind, each with a deprecated twin that takes an explicit component. The twins do
 * the work; the plain forms only add DataBindingUtil.getDefaultComponent.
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
 * Binding for the dialog_family_land_game_get_reward layout.
 */
public abstract class DialogFamilyLandGameGetRewardBinding extends ViewDataBinding {

  /**
   * Protected so only a subclass can build one; the field count goes straight to ViewDataBinding.
   */
  protected DialogFamilyLandGameGetRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFamilyLandGameGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyLandGameGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated view.
    return ViewDataBinding.<DialogFamilyLandGameGetRewardBinding>inflateInternal(inflater, R.layout.dialog_family_land_game_get_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyLandGameGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyLandGameGetRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the returned root is detached.
    return ViewDataBinding.<DialogFamilyLandGameGetRewardBinding>inflateInternal(inflater, R.layout.dialog_family_land_game_get_reward, null, false, component);
  }

  public static DialogFamilyLandGameGetRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyLandGameGetRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view if one exists; otherwise one is built for this
    // layout id.
    return (DialogFamilyLandGameGetRewardBinding) bind(component, view, R.layout.dialog_family_land_game_get_reward);
  }
}
