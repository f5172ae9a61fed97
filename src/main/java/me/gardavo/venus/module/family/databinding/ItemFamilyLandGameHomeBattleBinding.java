/*
 * Offers typed factory methods that inflate the item_family_land_game_home_battle layout or bind
 * an existing view of it. Overloads without a component supply DataBindingUtil's default component
 * and call the deprecated overloads taking one explicitly. Those pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind, so each route uses the same id.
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
 * Binding for the item_family_land_game_home_battle layout.
 */
public abstract class ItemFamilyLandGameHomeBattleBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding; the subclass shown passes zero.
   */
  protected ItemFamilyLandGameHomeBattleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or only
   * sized against it.
   */
  @NonNull
  public static ItemFamilyLandGameHomeBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyLandGameHomeBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyLandGameHomeBattleBinding>inflateInternal(inflater, R.layout.item_family_land_game_home_battle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyLandGameHomeBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyLandGameHomeBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<ItemFamilyLandGameHomeBattleBinding>inflateInternal(inflater, R.layout.item_family_land_game_home_battle, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout elsewhere, for example by a list adapter.
   */
  public static ItemFamilyLandGameHomeBattleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyLandGameHomeBattleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being this type.
    return (ItemFamilyLandGameHomeBattleBinding) bind(component, view, R.layout.item_family_land_game_home_battle);
  }
}
