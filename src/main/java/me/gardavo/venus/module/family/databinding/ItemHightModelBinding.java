/*
 * The abstract data binding type for the item_hight_model layout, with no view fields or variables
 * of its own. Calls without a component get DataBindingUtil's default component and go on to the
 * deprecated overloads. Those pass this layout's id to ViewDataBinding.inflateInternal or to the
 * library's bind lookup, and the library creates the instance returned.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the item_hight_model layout.
 */
public abstract class ItemHightModelBinding extends ViewDataBinding {

  /**
   * Only subclasses construct it. The local field count is handed to ViewDataBinding unchanged.
   */
  protected ItemHightModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHightModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHightModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only for layout params.
    return ViewDataBinding.<ItemHightModelBinding>inflateInternal(inflater, R.layout.item_hight_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHightModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHightModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent: the caller adds the root to a container.
    return ViewDataBinding.<ItemHightModelBinding>inflateInternal(inflater, R.layout.item_hight_model, null, false, component);
  }

  public static ItemHightModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHightModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_hight_model. The library's binding is cast to
    // this type.
    return (ItemHightModelBinding) bind(component, view, R.layout.item_hight_model);
  }
}
