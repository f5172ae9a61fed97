/*
 * Abstract binding for item_relation_upgrade_suc. Each static inflate and bind overload passes
 * this layout's id to the data binding library, which returns the generated subclass. Overloads
 * lacking a component use DataBindingUtil's default one, and the deprecated ones take the
 * component directly.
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
 * Binding for the item_relation_upgrade_suc layout.
 */
public abstract class ItemRelationUpgradeSucBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 for the observable field count.
   */
  protected ItemRelationUpgradeSucBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRelationUpgradeSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemRelationUpgradeSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationUpgradeSucBinding>inflateInternal(inflater, R.layout.item_relation_upgrade_suc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationUpgradeSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the root comes back detached and without parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemRelationUpgradeSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationUpgradeSucBinding>inflateInternal(inflater, R.layout.item_relation_upgrade_suc, null, false, component);
  }

  public static ItemRelationUpgradeSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library selects the binding class from this layout id, so the cast holds only for a view
   * inflated from this layout.
   */
  @Deprecated
  public static ItemRelationUpgradeSucBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelationUpgradeSucBinding) bind(component, view, R.layout.item_relation_upgrade_suc);
  }
}
