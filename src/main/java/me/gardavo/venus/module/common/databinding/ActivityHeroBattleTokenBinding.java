/*
 * Abstract binding for activity_hero_battle_token that holds the vm variable and offers static
 * factories to inflate or bind the layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Those overloads
 * end in ViewDataBinding.inflateInternal or bind, called with the layout id. The concrete subclass
 * writes mVm through setVm and schedules rebinds, and getVm only reads that field back.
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
 * Binding for the activity_hero_battle_token layout.
 */
public abstract class ActivityHeroBattleTokenBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.common.vm.HeroBattleTokenVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityHeroBattleTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mVm and then request a rebind, so the layout reflects the
   * new model.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.HeroBattleTokenVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.HeroBattleTokenVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever default component was set through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityHeroBattleTokenBinding>inflateInternal(inflater, R.layout.activity_hero_battle_token, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component routing as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeroBattleTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityHeroBattleTokenBinding>inflateInternal(inflater, R.layout.activity_hero_battle_token, null, false, component);
  }

  public static ActivityHeroBattleTokenBinding bind(@NonNull View view) {
    // The view should be the root inflated from activity_hero_battle_token, because the layout id
    // passed below selects the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeroBattleTokenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to a subclass of this type.
    return (ActivityHeroBattleTokenBinding) bind(component, view, R.layout.activity_hero_battle_token);
  }
}
