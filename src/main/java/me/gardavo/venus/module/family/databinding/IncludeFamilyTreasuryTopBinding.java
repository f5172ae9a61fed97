/*
 * Declares the binding type for the treasury top include layout, with no view or variable fields,
 * and wraps the library's inflate and bind calls for that layout id. The overloads that omit the
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
 * Binding for the include_family_treasury_top layout.
 */
public abstract class IncludeFamilyTreasuryTopBinding extends ViewDataBinding {

  protected IncludeFamilyTreasuryTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeFamilyTreasuryTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyTreasuryTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFamilyTreasuryTopBinding>inflateInternal(inflater, R.layout.include_family_treasury_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFamilyTreasuryTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyTreasuryTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component, possibly null, goes straight to inflateInternal, which builds the binding for
    // this layout id.
    return ViewDataBinding.<IncludeFamilyTreasuryTopBinding>inflateInternal(inflater, R.layout.include_family_treasury_top, null, false, component);
  }

  public static IncludeFamilyTreasuryTopBinding bind(@NonNull View view) {
    // Use this for a view already inflated from the treasury top layout; the default component is
    // filled in before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFamilyTreasuryTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFamilyTreasuryTopBinding) bind(component, view, R.layout.include_family_treasury_top);
  }
}
