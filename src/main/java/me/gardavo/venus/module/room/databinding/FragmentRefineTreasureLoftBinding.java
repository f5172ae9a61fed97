/*
 * Supplies typed entry points for the fragment_refine_treasure_loft layout. The inflate overloads
 * build views and a binding together, and the bind overloads attach a binding to a view tree that
 * already exists. Each overload reaches a ViewDataBinding helper that is given
 * R.layout.fragment_refine_treasure_loft, and the helper constructs the subclass that matches that
 * id.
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
 * Binding for the fragment_refine_treasure_loft layout.
 */
public abstract class FragmentRefineTreasureLoftBinding extends ViewDataBinding {

  /**
   * Subclasses pass in how many observable fields they track; the concrete subclass passes 0.
   */
  protected FragmentRefineTreasureLoftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component from DataBindingUtil, then runs the four-argument overload.
   */
  @NonNull
  public static FragmentRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and attach flag follow LayoutInflater rules: false means root gives layout
   * parameters only.
   */
  @NonNull
  @Deprecated
  public static FragmentRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefineTreasureLoftBinding>inflateInternal(inflater, R.layout.fragment_refine_treasure_loft, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must place it.
   */
  @NonNull
  public static FragmentRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefineTreasureLoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefineTreasureLoftBinding>inflateInternal(inflater, R.layout.fragment_refine_treasure_loft, null, false, component);
  }

  /**
   * The view must come from this layout; the default component is applied.
   */
  public static FragmentRefineTreasureLoftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding found for the layout id to this type.
   */
  @Deprecated
  public static FragmentRefineTreasureLoftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefineTreasureLoftBinding) bind(component, view, R.layout.fragment_refine_treasure_loft);
  }
}
