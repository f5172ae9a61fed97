/*
 * Gives access to the activity_fleet_medal_wall layout through the binding's root view only, since
 * it declares no view fields and no variables. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * object returned is the subclass built on that root.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_fleet_medal_wall layout.
 */
public abstract class ActivityFleetMedalWallBinding extends ViewDataBinding {

  /**
   * No views are passed in, so callers reach the layout through getRoot.
   */
  protected ActivityFleetMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFleetMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetMedalWallBinding>inflateInternal(inflater, R.layout.activity_fleet_medal_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityFleetMedalWallBinding>inflateInternal(inflater, R.layout.activity_fleet_medal_wall, null, false, component);
  }

  public static ActivityFleetMedalWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for a root of
    // activity_fleet_medal_wall.
    return (ActivityFleetMedalWallBinding) bind(component, view, R.layout.activity_fleet_medal_wall);
  }
}
