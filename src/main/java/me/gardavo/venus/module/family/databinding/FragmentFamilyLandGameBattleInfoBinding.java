/*
 * Creates or attaches the binding for fragment_family_land_game_battle_info, returning this type.
 * The convenience inflate and bind overloads fill in DataBindingUtil's default component, which is
 * null unless one was set. They then call the overloads that take a component. Those pass this
 * layout's id to inflateInternal or ViewDataBinding.bind, so the result is always the subclass the
 * binding library maps to that id.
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
 * Binding for the fragment_family_land_game_battle_info layout.
 */
public abstract class FragmentFamilyLandGameBattleInfoBinding extends ViewDataBinding {

  /**
   * Only the component, root and observed-field count are taken, since no views or variables are
   * exposed.
   */
  protected FragmentFamilyLandGameBattleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFamilyLandGameBattleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLandGameBattleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentFamilyLandGameBattleInfoBinding>inflateInternal(inflater, R.layout.fragment_family_land_game_battle_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyLandGameBattleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLandGameBattleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentFamilyLandGameBattleInfoBinding>inflateInternal(inflater, R.layout.fragment_family_land_game_battle_info, null, false, component);
  }

  public static FragmentFamilyLandGameBattleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyLandGameBattleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyLandGameBattleInfoBinding) bind(component, view, R.layout.fragment_family_land_game_battle_info);
  }
}
