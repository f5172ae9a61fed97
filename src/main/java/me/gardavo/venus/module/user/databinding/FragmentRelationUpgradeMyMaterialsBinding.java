/*
 * Gives typed entry points to the fragment_relation_upgrade_my_materials layout through four
 * inflate overloads and two bind overloads. The overloads without a component call a deprecated
 * sibling with DataBindingUtil's default component. That sibling passes
 * R.layout.fragment_relation_upgrade_my_materials to ViewDataBinding and returns the binding as
 * this type.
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
 * Binding for the fragment_relation_upgrade_my_materials layout.
 */
public abstract class FragmentRelationUpgradeMyMaterialsBinding extends ViewDataBinding {

  /**
   * The subclass decides the observed-field count, and this constructor only passes it up.
   */
  protected FragmentRelationUpgradeMyMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRelationUpgradeMyMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Attaching to root still depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationUpgradeMyMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentRelationUpgradeMyMaterialsBinding>inflateInternal(inflater, R.layout.fragment_relation_upgrade_my_materials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationUpgradeMyMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationUpgradeMyMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach leaves the returned view detached.
    return ViewDataBinding.<FragmentRelationUpgradeMyMaterialsBinding>inflateInternal(inflater, R.layout.fragment_relation_upgrade_my_materials, null, false, component);
  }

  public static FragmentRelationUpgradeMyMaterialsBinding bind(@NonNull View view) {
    // Delegates with the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationUpgradeMyMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_relation_upgrade_my_materials, as the cast
    // requires.
    return (FragmentRelationUpgradeMyMaterialsBinding) bind(component, view, R.layout.fragment_relation_upgrade_my_materials);
  }
}
