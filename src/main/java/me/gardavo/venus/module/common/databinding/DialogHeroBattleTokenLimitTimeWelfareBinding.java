/*
 * Abstract binding for dialog_hero_battle_token_limit_time_welfare. It has no variables and no
 * exposed views, so its static inflate and bind factories are its whole surface. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() along, and the overloads with a
 * component call ViewDataBinding.inflateInternal or bind with the layout id.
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
 * Binding for the dialog_hero_battle_token_limit_time_welfare layout.
 */
public abstract class DialogHeroBattleTokenLimitTimeWelfareBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 local fields, so the base class tracks no observable objects.
   */
  protected DialogHeroBattleTokenLimitTimeWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHeroBattleTokenLimitTimeWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeroBattleTokenLimitTimeWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params, and the caller attaches the
    // returned view.
    return ViewDataBinding.<DialogHeroBattleTokenLimitTimeWelfareBinding>inflateInternal(inflater, R.layout.dialog_hero_battle_token_limit_time_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeroBattleTokenLimitTimeWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeroBattleTokenLimitTimeWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<DialogHeroBattleTokenLimitTimeWelfareBinding>inflateInternal(inflater, R.layout.dialog_hero_battle_token_limit_time_welfare, null, false, component);
  }

  public static DialogHeroBattleTokenLimitTimeWelfareBinding bind(@NonNull View view) {
    // The view should be this layout's inflated root, because the layout id selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeroBattleTokenLimitTimeWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the layout id maps to a subclass of this type.
    return (DialogHeroBattleTokenLimitTimeWelfareBinding) bind(component, view, R.layout.dialog_hero_battle_token_limit_time_welfare);
  }
}
