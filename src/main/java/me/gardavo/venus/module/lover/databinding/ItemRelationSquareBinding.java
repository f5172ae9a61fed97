/*
 * Supplies typed inflate and bind entry points for the item_relation_square layout, each returning
 * an ItemRelationSquareBinding. The short overloads substitute
 * DataBindingUtil.getDefaultComponent() for the component and forward to the deprecated ones.
 * Those hand R.layout.item_relation_square to ViewDataBinding's inflateInternal or bind, which
 * build the concrete binding for that layout.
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
 * Binding for the item_relation_square layout.
 */
public abstract class ItemRelationSquareBinding extends ViewDataBinding {

  /**
   * The last argument is how many observable fields the subclass watches.
   */
  protected ItemRelationSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemRelationSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and reaches any binding adapters used during binding.
   */
  @NonNull
  @Deprecated
  public static ItemRelationSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationSquareBinding>inflateInternal(inflater, R.layout.item_relation_square, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemRelationSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationSquareBinding>inflateInternal(inflater, R.layout.item_relation_square, null, false, component);
  }

  /**
   * The view has to be the root of an inflated item_relation_square layout; the cast assumes that
   * layout id maps to this type.
   */
  public static ItemRelationSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelationSquareBinding) bind(component, view, R.layout.item_relation_square);
  }
}
