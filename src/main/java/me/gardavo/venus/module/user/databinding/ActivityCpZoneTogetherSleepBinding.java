/*
 * Offers typed access to the activity_cp_zone_together_sleep layout. The inflate overloads build
 * the view tree and its binding in one step, while the bind overloads wrap a root that is already
 * inflated. Each short overload fetches the default component and forwards to its longer form,
 * which passes this layout id to the data binding library. No view fields or variables are
 * declared, so callers see only the root and the base binding behaviour.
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
 * Binding for the activity_cp_zone_together_sleep layout.
 */
public abstract class ActivityCpZoneTogetherSleepBinding extends ViewDataBinding {

  /**
   * Sends the local field count on to the base class, which sizes its observed-field table from
   * it.
   */
  protected ActivityCpZoneTogetherSleepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCpZoneTogetherSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneTogetherSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters and the caller must
    // add the view itself.
    return ViewDataBinding.<ActivityCpZoneTogetherSleepBinding>inflateInternal(inflater, R.layout.activity_cp_zone_together_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpZoneTogetherSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneTogetherSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so root attributes that need one are not applied.
    return ViewDataBinding.<ActivityCpZoneTogetherSleepBinding>inflateInternal(inflater, R.layout.activity_cp_zone_together_sleep, null, false, component);
  }

  public static ActivityCpZoneTogetherSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneTogetherSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The library reuses the binding already attached to this view, or creates one for this layout
    // id.
    return (ActivityCpZoneTogetherSleepBinding) bind(component, view, R.layout.activity_cp_zone_together_sleep);
  }
}
