/*
 * Offers typed ways to obtain a binding for fragment_hero_battle_token_a. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload passes an
 * inflated view to the base bind and casts the result. The overloads without a component fill it
 * in from DataBindingUtil.getDefaultComponent and delegate to their deprecated twins.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the fragment_hero_battle_token_a layout.
 */
public abstract class FragmentHeroBattleTokenABinding extends ViewDataBinding {

  protected FragmentHeroBattleTokenABinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static FragmentHeroBattleTokenABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroBattleTokenABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroBattleTokenABinding>inflateInternal(inflater, R.layout.fragment_hero_battle_token_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeroBattleTokenABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root is inflated detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentHeroBattleTokenABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroBattleTokenABinding>inflateInternal(inflater, R.layout.fragment_hero_battle_token_a, null, false, component);
  }

  public static FragmentHeroBattleTokenABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from this layout, whose id is handed to the base bind.
   */
  @Deprecated
  public static FragmentHeroBattleTokenABinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeroBattleTokenABinding) bind(component, view, R.layout.fragment_hero_battle_token_a);
  }
}
