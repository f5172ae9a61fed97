/*
 * Abstract binding for item_relation_upgrade_get_material. Every static inflate and bind overload
 * hands this layout's id to the data binding library, which builds the generated subclass. The
 * overloads without a component argument fall back to DataBindingUtil's default component, and the
 * deprecated ones accept it directly.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_relation_upgrade_get_material layout.
 */
public abstract class ItemRelationUpgradeGetMaterialBinding extends ViewDataBinding {

  /**
   * The subclass supplies 0 as its observable field count.
   */
  protected ItemRelationUpgradeGetMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRelationUpgradeGetMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root and attaches it there only if attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ItemRelationUpgradeGetMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationUpgradeGetMaterialBinding>inflateInternal(inflater, R.layout.item_relation_upgrade_get_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationUpgradeGetMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attach returns a detached root that gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemRelationUpgradeGetMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationUpgradeGetMaterialBinding>inflateInternal(inflater, R.layout.item_relation_upgrade_get_material, null, false, component);
  }

  public static ItemRelationUpgradeGetMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding class is chosen from the layout id passed here, so the cast holds only for views
   * inflated from this layout.
   */
  @Deprecated
  public static ItemRelationUpgradeGetMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelationUpgradeGetMaterialBinding) bind(component, view, R.layout.item_relation_upgrade_get_material);
  }
}
