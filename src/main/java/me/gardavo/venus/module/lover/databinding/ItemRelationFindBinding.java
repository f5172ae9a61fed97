/*
 * Typed access to the item_relation_find layout's binding: inflate builds the views from
 * R.layout.item_relation_find, bind wraps views already inflated from it. Each shorter overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload that hands
 * the layout id to ViewDataBinding.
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
 * Binding for the item_relation_find layout.
 */
public abstract class ItemRelationFindBinding extends ViewDataBinding {

  /**
   * The local field count is set by the subclass; 0 there means no observable fields are tracked.
   */
  protected ItemRelationFindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the views are added to root; when false, a non-null root still
   * gives them its layout parameters.
   */
  @NonNull
  public static ItemRelationFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationFindBinding>inflateInternal(inflater, R.layout.item_relation_find, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationFindBinding>inflateInternal(inflater, R.layout.item_relation_find, null, false, component);
  }

  public static ItemRelationFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_relation_find, since that layout id
    // selects the binding.
    return (ItemRelationFindBinding) bind(component, view, R.layout.item_relation_find);
  }
}
