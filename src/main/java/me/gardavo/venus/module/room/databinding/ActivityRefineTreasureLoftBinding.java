/*
 * Exposes six id-bearing views of activity_refine_treasure_loft as public final fields, among them
 * two CheckBox tabs, two champion images and a content LinearLayout. A RefineTreasureLoftVM slot
 * sits alongside them, written by setVm and read by getVm. Instances come from the inflate and
 * bind overloads, the short ones supplying DataBindingUtil's default component, and the
 * constructor stores whatever views its subclass passes.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_refine_treasure_loft layout: its views are found by id.
 */
public abstract class ActivityRefineTreasureLoftBinding extends ViewDataBinding {

  /**
   * Both tabs are CheckBoxes, so each keeps its own checked state, and nothing in this class ties
   * one to the other.
   */
  @NonNull
  public final android.widget.CheckBox tabRefine;

  @NonNull
  public final android.widget.CheckBox tabMine;

  @NonNull
  public final android.widget.ImageView ivChampionDefault;

  @NonNull
  public final android.widget.ImageView ivChampion;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.view.View toBeOpenView;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RefineTreasureLoftVM mVm;

  /**
   * Each view is stored once and never reassigned, because the fields are final.
   */
  protected ActivityRefineTreasureLoftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox tabRefine, android.widget.CheckBox tabMine, android.widget.ImageView ivChampionDefault, android.widget.ImageView ivChampion, android.widget.LinearLayout contentLayout, android.view.View toBeOpenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRefine = tabRefine;
    this.tabMine = tabMine;
    this.ivChampionDefault = ivChampionDefault;
    this.ivChampion = ivChampion;
    this.contentLayout = contentLayout;
    this.toBeOpenView = toBeOpenView;
  }

  /**
   * Left abstract so the subclass decides how the model is stored and announced.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RefineTreasureLoftVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RefineTreasureLoftVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated root is added to root, and when false it only borrows
   * root's layout parameters.
   */
  @NonNull
  public static ActivityRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefineTreasureLoftBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_loft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefineTreasureLoftBinding>inflateInternal(inflater, R.layout.activity_refine_treasure_loft, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityRefineTreasureLoftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefineTreasureLoftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefineTreasureLoftBinding) bind(component, view, R.layout.activity_refine_treasure_loft);
  }
}
