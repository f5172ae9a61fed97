/*
 * Exposes typed inflate and bind calls for the item_relation_square_top layout, each returning an
 * ItemRelationSquareTopBinding. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those pass
 * R.layout.item_relation_square_top into ViewDataBinding's inflateInternal or bind, which build
 * the concrete binding.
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
 * Binding for the item_relation_square_top layout.
 */
public abstract class ItemRelationSquareTopBinding extends ViewDataBinding {

  /**
   * The int argument is the number of observable fields the subclass watches.
   */
  protected ItemRelationSquareTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the new view is added under root; if false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemRelationSquareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is available to binding adapters during binding.
   */
  @NonNull
  @Deprecated
  public static ItemRelationSquareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationSquareTopBinding>inflateInternal(inflater, R.layout.item_relation_square_top, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root element's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ItemRelationSquareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationSquareTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationSquareTopBinding>inflateInternal(inflater, R.layout.item_relation_square_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_relation_square_top layout; the cast relies on
   * that layout id producing this type.
   */
  public static ItemRelationSquareTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationSquareTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelationSquareTopBinding) bind(component, view, R.layout.item_relation_square_top);
  }
}
