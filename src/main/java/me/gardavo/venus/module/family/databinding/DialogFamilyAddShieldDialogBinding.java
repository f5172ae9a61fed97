/*
 * Provides typed creation of the dialog_family_add_shield_dialog layout. The binding exposes only
 * the root, because the layout has no id-mapped views or variables. Inflate overloads build a new
 * tree and binding, and bind wraps existing views. Each overload without a component argument uses
 * the library's default component and then calls the deprecated variant, which calls the library.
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
 * Binding for the dialog_family_add_shield_dialog layout.
 */
public abstract class DialogFamilyAddShieldDialogBinding extends ViewDataBinding {

  protected DialogFamilyAddShieldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFamilyAddShieldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when a parent is known, so that the root gets its layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyAddShieldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFamilyAddShieldDialogBinding>inflateInternal(inflater, R.layout.dialog_family_add_shield_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyAddShieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyAddShieldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds an unattached root; the caller decides where it goes.
    return ViewDataBinding.<DialogFamilyAddShieldDialogBinding>inflateInternal(inflater, R.layout.dialog_family_add_shield_dialog, null, false, component);
  }

  public static DialogFamilyAddShieldDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyAddShieldDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (DialogFamilyAddShieldDialogBinding) bind(component, view, R.layout.dialog_family_add_shield_dialog);
  }
}
