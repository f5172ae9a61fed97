/*
 * Supplies typed inflate and bind methods for fragment_hero_battle_token_task_center. They differ
 * only in whether a parent, an attach flag or a component is given, and the ones without a
 * component look up DataBindingUtil's default component first. Every path reaches
 * ViewDataBinding.inflateInternal or the base bind with this layout id and returns the binding
 * typed as this class.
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
 * Binding for the fragment_hero_battle_token_task_center layout.
 */
public abstract class FragmentHeroBattleTokenTaskCenterBinding extends ViewDataBinding {

  protected FragmentHeroBattleTokenTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHeroBattleTokenTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentHeroBattleTokenTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroBattleTokenTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_hero_battle_token_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeroBattleTokenTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroBattleTokenTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no layout parameters from a container apply to the inflated root.
    return ViewDataBinding.<FragmentHeroBattleTokenTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_hero_battle_token_task_center, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_hero_battle_token_task_center, using the default
   * component.
   */
  public static FragmentHeroBattleTokenTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeroBattleTokenTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeroBattleTokenTaskCenterBinding) bind(component, view, R.layout.fragment_hero_battle_token_task_center);
  }
}
