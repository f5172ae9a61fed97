/*
 * Abstract binding type for the reward exchange details layout, with no view fields or variables.
 * It provides only the static ways to get one. The inflate overloads without a component pass
 * DataBindingUtil's default component on to deprecated twins, which call inflateInternal with this
 * layout's id. The bind methods do the same for a view inflated earlier.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_reward_exchange_details layout.
 */
public abstract class ActivityRewardExchangeDetailsBinding extends ViewDataBinding {

  protected ActivityRewardExchangeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRewardExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardExchangeDetailsBinding>inflateInternal(inflater, R.layout.activity_reward_exchange_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityRewardExchangeDetailsBinding>inflateInternal(inflater, R.layout.activity_reward_exchange_details, null, false, component);
  }

  public static ActivityRewardExchangeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardExchangeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_reward_exchange_details, since the
    // library picks the binding class by that id.
    return (ActivityRewardExchangeDetailsBinding) bind(component, view, R.layout.activity_reward_exchange_details);
  }
}
