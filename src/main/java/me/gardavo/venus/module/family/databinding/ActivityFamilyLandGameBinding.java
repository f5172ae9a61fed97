/*
 * Declares the binding for activity_family_land_game: three view references, a FamilyLandGameVM
 * variable, and the static methods that create the binding. The final view fields are set once in
 * the constructor from views a subclass passes in. The variable lives in mVm, is written by the
 * subclass's setVm, and is read by getVm. Every inflate and bind overload ends in
 * ViewDataBinding's helpers with R.layout.activity_family_land_game.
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
 * Binding for the activity_family_land_game layout: its views are found by id.
 */
public abstract class ActivityFamilyLandGameBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView helpButton;

  /**
   * Typed to this module's own view classes. The layout must declare these exact classes at these
   * ids, or the casts that feed this constructor fail.
   */
  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyLandGameVM mVm;

  /**
   * The three views are stored under the matching names, so a subclass must pass them in this
   * order.
   */
  protected ActivityFamilyLandGameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView helpButton, me.gardavo.venus.base.view.TabGroupQv tabGroup, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyLandGameVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyLandGameVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyLandGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyLandGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyLandGameBinding>inflateInternal(inflater, R.layout.activity_family_land_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyLandGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyLandGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyLandGameBinding>inflateInternal(inflater, R.layout.activity_family_land_game, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFamilyLandGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyLandGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyLandGameBinding) bind(component, view, R.layout.activity_family_land_game);
  }
}
