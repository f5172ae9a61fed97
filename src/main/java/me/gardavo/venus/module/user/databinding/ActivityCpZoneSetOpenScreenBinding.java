/*
 * Supplies typed entry points for the activity_cp_zone_set_open_screen layout. The inflate
 * overloads create a new view tree with its binding, and the bind overloads attach a binding to a
 * root that already exists. Each shorter overload reads the default component and delegates to its
 * longer form, which hands this layout id to the data binding library. There are no view fields or
 * variables, so only the root and the base binding behaviour are exposed.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the activity_cp_zone_set_open_screen layout.
 */
public abstract class ActivityCpZoneSetOpenScreenBinding extends ViewDataBinding {

  /**
   * Passes the local field count through to the base class, which sizes its table of observed
   * fields from it.
   */
  protected ActivityCpZoneSetOpenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCpZoneSetOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil holds the default component, and it is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneSetOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent only supplies layout parameters and the caller has to
    // add the view.
    return ViewDataBinding.<ActivityCpZoneSetOpenScreenBinding>inflateInternal(inflater, R.layout.activity_cp_zone_set_open_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpZoneSetOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneSetOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, root layout attributes that rely on one are not applied.
    return ViewDataBinding.<ActivityCpZoneSetOpenScreenBinding>inflateInternal(inflater, R.layout.activity_cp_zone_set_open_screen, null, false, component);
  }

  public static ActivityCpZoneSetOpenScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneSetOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns any binding already on this view, or creates one for this layout id.
    return (ActivityCpZoneSetOpenScreenBinding) bind(component, view, R.layout.activity_cp_zone_set_open_screen);
  }
}
