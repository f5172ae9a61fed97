/*
 * Abstract binding for fragment_buy_hero_battle_token with no variables and no exposed views,
 * offering static inflate and bind factories for the layout. Overloads that take no component
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, and the result is cast to this type.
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
 * Binding for the fragment_buy_hero_battle_token layout.
 */
public abstract class FragmentBuyHeroBattleTokenBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the base class will track for the
   * subclass.
   */
  protected FragmentBuyHeroBattleTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBuyHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component that was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params, and the fragment or other
    // caller must attach the view.
    return ViewDataBinding.<FragmentBuyHeroBattleTokenBinding>inflateInternal(inflater, R.layout.fragment_buy_hero_battle_token, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching leave the root without parent layout params.
    return ViewDataBinding.<FragmentBuyHeroBattleTokenBinding>inflateInternal(inflater, R.layout.fragment_buy_hero_battle_token, null, false, component);
  }

  public static FragmentBuyHeroBattleTokenBinding bind(@NonNull View view) {
    // The view should be this layout's root, because the layout id selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyHeroBattleTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the layout id maps to a subclass of this type.
    return (FragmentBuyHeroBattleTokenBinding) bind(component, view, R.layout.fragment_buy_hero_battle_token);
  }
}
