/*
 * Declares the binding type for the treasury dynamic include layout, which exposes no views or
 * variables of its own. It offers inflate and bind entry points keyed to that layout id. Each
 * public overload without a component supplies DataBindingUtil's default component and forwards to
 * its deprecated twin, which calls the library.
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
 * Binding for the include_family_treasury_dynamic layout.
 */
public abstract class IncludeFamilyTreasuryDynamicBinding extends ViewDataBinding {

  /**
   * Holds nothing beyond what the superclass stores; with no view fields, callers reach child
   * views through the root.
   */
  protected IncludeFamilyTreasuryDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeFamilyTreasuryDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the parent supply layout params, while true
    // also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyTreasuryDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFamilyTreasuryDynamicBinding>inflateInternal(inflater, R.layout.include_family_treasury_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFamilyTreasuryDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyTreasuryDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeFamilyTreasuryDynamicBinding>inflateInternal(inflater, R.layout.include_family_treasury_dynamic, null, false, component);
  }

  public static IncludeFamilyTreasuryDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFamilyTreasuryDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the library resolves for the view under this layout id, cast to
    // this type.
    return (IncludeFamilyTreasuryDynamicBinding) bind(component, view, R.layout.include_family_treasury_dynamic);
  }
}
