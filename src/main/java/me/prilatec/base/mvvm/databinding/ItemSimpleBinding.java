/*
 * Abstract binding for the item_simple layout that holds two bindable variables, an Item and a
 * BaseListAdapter under the name itemClick. Subclasses define the setters, so how a new value
 * reaches the views is up to them, while the getters here just read the protected fields. The
 * static factories inflate or bind with ResourceIds.Layout.ITEM_SIMPLE and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package me.prilatec.base.mvvm.databinding;

import AdapterModels.Item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public abstract class ItemSimpleBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a value; getItemClick returns it unchanged.
   */
  @Bindable
  protected BaseListAdapter itemClick;

  @Bindable
  protected Item item;

  protected ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting a new item also schedules a rebind.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public BaseListAdapter getItemClick() {
    return itemClick;
  }

  public abstract void setItemClick(@Nullable BaseListAdapter itemClick);

  @Nullable
  public Item getItem() {
    return item;
  }

  /**
   * Inflates R.layout.item_simple without a parent, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemSimpleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, me.prilatec.base.mvvm.ResourceIds.Layout.ITEM_SIMPLE, null, false, component);
  }

  /**
   * Inflates R.layout.item_simple with the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemSimpleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, me.prilatec.base.mvvm.ResourceIds.Layout.ITEM_SIMPLE, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated R.layout.item_simple view with the given binding component.
   */
  @Deprecated
  public static ItemSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning an ItemSimpleBinding, which DataBinderMapperImpl
    // does only for a view tagged "layout/item_simple_0"; for any other tag it throws.
    return (ItemSimpleBinding)ViewDataBinding.bind(component, view, me.prilatec.base.mvvm.ResourceIds.Layout.ITEM_SIMPLE);
  }

  public static ItemSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
