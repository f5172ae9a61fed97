/*
 * Declares the binding type for the treasury war situation include layout, which carries no view
 * or variable fields. It gives callers inflate and bind helpers tied to that layout id. The
 * non-deprecated helpers insert DataBindingUtil's default component and delegate to the deprecated
 * ones, which call the ViewDataBinding statics and return results typed to this class.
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
 * Binding for the include_family_treasury_war_situation layout.
 */
public abstract class IncludeFamilyTreasuryWarSituationBinding extends ViewDataBinding {

  protected IncludeFamilyTreasuryWarSituationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeFamilyTreasuryWarSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are forwarded unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyTreasuryWarSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFamilyTreasuryWarSituationBinding>inflateInternal(inflater, R.layout.include_family_treasury_war_situation, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFamilyTreasuryWarSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFamilyTreasuryWarSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root has no parent.
    return ViewDataBinding.<IncludeFamilyTreasuryWarSituationBinding>inflateInternal(inflater, R.layout.include_family_treasury_war_situation, null, false, component);
  }

  public static IncludeFamilyTreasuryWarSituationBinding bind(@NonNull View view) {
    // Works on a view tree that already exists and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFamilyTreasuryWarSituationBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFamilyTreasuryWarSituationBinding) bind(component, view, R.layout.include_family_treasury_war_situation);
  }
}
