/*
 * Abstract binding for the item_default layout, with static factories that either inflate the
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with ResourceIds.Layout.ITEM_DEFAULT.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package me.prilatec.base.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDefaultBinding extends ViewDataBinding {

  /**
   * The local field count is passed straight to ViewDataBinding and sets how many observable
   * fields the subclass can track.
   */
  protected ItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates R.layout.item_default with the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemDefaultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, me.prilatec.base.mvvm.ResourceIds.Layout.ITEM_DEFAULT, root, attachToRoot, component);
  }

  /**
   * Inflates R.layout.item_default without a parent, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemDefaultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, me.prilatec.base.mvvm.ResourceIds.Layout.ITEM_DEFAULT, null, false, component);
  }

  @NonNull
  public static ItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated R.layout.item_default view with the given binding component.
   */
  @Deprecated
  public static ItemDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns a subclass of ItemDefaultBinding;
    // DataBinderMapperImpl throws IllegalArgumentException if the view's tag is not
    // "layout/item_default_0".
    return (ItemDefaultBinding)ViewDataBinding.bind(component, view, me.prilatec.base.mvvm.ResourceIds.Layout.ITEM_DEFAULT);
  }

  public static ItemDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
