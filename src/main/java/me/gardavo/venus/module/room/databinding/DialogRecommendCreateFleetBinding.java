/*
 * Exposes the inflate and bind factories that yield a DialogRecommendCreateFleetBinding for
 * dialog_recommend_create_fleet. Calls without a component route through the deprecated overloads
 * using DataBindingUtil's default component. Those overloads call ViewDataBinding with
 * R.layout.dialog_recommend_create_fleet.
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
 * Binding for the dialog_recommend_create_fleet layout.
 */
public abstract class DialogRecommendCreateFleetBinding extends ViewDataBinding {

  protected DialogRecommendCreateFleetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRecommendCreateFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendCreateFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached and only borrows
    // root's layout parameters.
    return ViewDataBinding.<DialogRecommendCreateFleetBinding>inflateInternal(inflater, R.layout.dialog_recommend_create_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendCreateFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendCreateFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root view is returned unattached.
    return ViewDataBinding.<DialogRecommendCreateFleetBinding>inflateInternal(inflater, R.layout.dialog_recommend_create_fleet, null, false, component);
  }

  public static DialogRecommendCreateFleetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendCreateFleetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecommendCreateFleetBinding) bind(component, view, R.layout.dialog_recommend_create_fleet);
  }
}
