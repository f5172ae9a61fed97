/*
 * Abstract binding type that callers use to create or look up the item_hero_battle_token binding.
 * The inflate and bind calls without a component pass DataBindingUtil's default component to the
 * deprecated component-taking overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_hero_battle_token.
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
 * Binding for the item_hero_battle_token layout.
 */
public abstract class ItemHeroBattleTokenBinding extends ViewDataBinding {

  protected ItemHeroBattleTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the view takes root's layout params but is left unattached; the
   * binding is returned either way.
   */
  @NonNull
  public static ItemHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeroBattleTokenBinding>inflateInternal(inflater, R.layout.item_hero_battle_token, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent.
   */
  @NonNull
  public static ItemHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHeroBattleTokenBinding>inflateInternal(inflater, R.layout.item_hero_battle_token, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static ItemHeroBattleTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeroBattleTokenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeroBattleTokenBinding) bind(component, view, R.layout.item_hero_battle_token);
  }
}
