/*
 * Creates or looks up the binding for the fragment_heart_contract_married layout. Each short
 * overload fetches DataBindingUtil's default component and passes it to the matching
 * component-taking overload. That overload hands this layout's id to ViewDataBinding, which either
 * inflates the layout or finds the binding for a view already inflated from it. The class adds no
 * view fields or variables, so callers get only the base binding behaviour.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the fragment_heart_contract_married layout.
 */
public abstract class FragmentHeartContractMarriedBinding extends ViewDataBinding {

  /**
   * The field count goes unchanged to ViewDataBinding, which sizes its observed-field tracking
   * from it; the concrete subclass passes 0.
   */
  protected FragmentHeartContractMarriedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHeartContractMarriedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartContractMarriedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with it false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHeartContractMarriedBinding>inflateInternal(inflater, R.layout.fragment_heart_contract_married, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartContractMarriedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartContractMarriedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the inflated view has no parent and takes no layout parameters
    // from one.
    return ViewDataBinding.<FragmentHeartContractMarriedBinding>inflateInternal(inflater, R.layout.fragment_heart_contract_married, null, false, component);
  }

  public static FragmentHeartContractMarriedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartContractMarriedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout's id, and its result is cast to this type.
    return (FragmentHeartContractMarriedBinding) bind(component, view, R.layout.fragment_heart_contract_married);
  }
}
