/*
 * Creates the item_relation_bottle_require binding by inflation or by binding an existing view.
 * Overloads without a component take DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those give R.layout.item_relation_bottle_require to ViewDataBinding, which
 * inflates or binds the view, and the result is cast to this type. The class adds no view fields,
 * and its constructor hands everything to ViewDataBinding.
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
 * Binding for the item_relation_bottle_require layout.
 */
public abstract class ItemRelationBottleRequireBinding extends ViewDataBinding {

  protected ItemRelationBottleRequireBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRelationBottleRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationBottleRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemRelationBottleRequireBinding>inflateInternal(inflater, R.layout.item_relation_bottle_require, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationBottleRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationBottleRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params take effect only after the view is
    // added to a container.
    return ViewDataBinding.<ItemRelationBottleRequireBinding>inflateInternal(inflater, R.layout.item_relation_bottle_require, null, false, component);
  }

  public static ItemRelationBottleRequireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationBottleRequireBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding uses this layout id, so the view passed in is expected to come from
    // item_relation_bottle_require.
    return (ItemRelationBottleRequireBinding) bind(component, view, R.layout.item_relation_bottle_require);
  }
}
