/*
 * Entry point for the activity_fish_bond_game layout. It inflates the layout, optionally into a
 * parent, or binds an existing root, and returns the binding. The overloads without a component
 * use DataBindingUtil's default and call the deprecated overloads, which give the layout id to
 * ViewDataBinding for inflating and binding.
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
 * Binding for the activity_fish_bond_game layout.
 */
public abstract class ActivityFishBondGameBinding extends ViewDataBinding {

  /**
   * Forwards the watched-field count to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityFishBondGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFishBondGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFishBondGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. When it is false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActivityFishBondGameBinding>inflateInternal(inflater, R.layout.activity_fish_bond_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFishBondGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFishBondGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityFishBondGameBinding>inflateInternal(inflater, R.layout.activity_fish_bond_game, null, false, component);
  }

  public static ActivityFishBondGameBinding bind(@NonNull View view) {
    // Expects the root view of an activity_fish_bond_game layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFishBondGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for activity_fish_bond_game is of this type.
    return (ActivityFishBondGameBinding) bind(component, view, R.layout.activity_fish_bond_game);
  }
}
