/*
 * Static factories that inflate or bind the dialog_cp_zone_level_upgrade layout and return it
 * typed as this class, which itself declares no views or variables. Overloads lacking a component
 * supply DataBindingUtil.getDefaultComponent() and delegate. Those taking a component go straight
 * to inflateInternal or to ViewDataBinding.bind with this layout id. Each non-deprecated overload
 * routes through a deprecated one.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the dialog_cp_zone_level_upgrade layout.
 */
public abstract class DialogCpZoneLevelUpgradeBinding extends ViewDataBinding {

  /**
   * The field count comes from the subclass; DialogCpZoneLevelUpgradeBindingImpl passes 0.
   */
  protected DialogCpZoneLevelUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpZoneLevelUpgradeBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_level_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the view is inflated with no parent layout
    // params.
    return ViewDataBinding.<DialogCpZoneLevelUpgradeBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_level_upgrade, null, false, component);
  }

  public static DialogCpZoneLevelUpgradeBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneLevelUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCpZoneLevelUpgradeBinding) bind(component, view, R.layout.dialog_cp_zone_level_upgrade);
  }
}
