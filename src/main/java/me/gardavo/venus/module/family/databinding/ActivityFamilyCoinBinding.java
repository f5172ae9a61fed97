/*
 * Declares the typed binding for activity_family_coin, which keeps no views as fields and has no
 * variables, so only the constructor and the static factories remain. Factories without a
 * component pass DataBindingUtil's default component to their overloads. Those overloads inflate
 * or bind this layout's id through ViewDataBinding and cast the result to this type.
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
 * Binding for the activity_family_coin layout.
 */
public abstract class ActivityFamilyCoinBinding extends ViewDataBinding {

  /**
   * Protected, so only a subclass constructs it; ActivityFamilyCoinBindingImpl passes 0 observed
   * fields.
   */
  protected ActivityFamilyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFamilyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyCoinBinding>inflateInternal(inflater, R.layout.activity_family_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyCoinBinding>inflateInternal(inflater, R.layout.activity_family_coin, null, false, component);
  }

  /**
   * For a view already inflated from activity_family_coin.
   */
  public static ActivityFamilyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyCoinBinding) bind(component, view, R.layout.activity_family_coin);
  }
}
