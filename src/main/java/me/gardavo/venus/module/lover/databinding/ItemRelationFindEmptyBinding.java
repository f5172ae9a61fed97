/*
 * Typed factory for the item_relation_find_empty binding, where inflate creates views from the
 * layout and bind wraps a tree already inflated from it. The plain overloads pass
 * DataBindingUtil's default component to deprecated overloads, which call ViewDataBinding with
 * R.layout.item_relation_find_empty.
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
 * Binding for the item_relation_find_empty layout.
 */
public abstract class ItemRelationFindEmptyBinding extends ViewDataBinding {

  /**
   * Receives the local field count from the subclass, which passes 0 as it observes no fields.
   */
  protected ItemRelationFindEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated views go under root; with false, root, if not null, only
   * provides layout parameters.
   */
  @NonNull
  public static ItemRelationFindEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationFindEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationFindEmptyBinding>inflateInternal(inflater, R.layout.item_relation_find_empty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the result unattached.
   */
  @NonNull
  public static ItemRelationFindEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationFindEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationFindEmptyBinding>inflateInternal(inflater, R.layout.item_relation_find_empty, null, false, component);
  }

  public static ItemRelationFindEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationFindEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from item_relation_find_empty, as the binding is chosen
    // by that layout id.
    return (ItemRelationFindEmptyBinding) bind(component, view, R.layout.item_relation_find_empty);
  }
}
