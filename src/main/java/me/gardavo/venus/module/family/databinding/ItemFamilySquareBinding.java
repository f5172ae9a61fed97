/*
 * Typed factory methods for the item_family_square layout. Each overload ends in
 * ViewDataBinding.inflateInternal, which inflates, or bind, which wraps an existing view, always
 * keyed by this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which make the actual calls.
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
 * Binding for the item_family_square layout.
 */
public abstract class ItemFamilySquareBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. The local field count tells the base class how many observable
   * fields to manage.
   */
  protected ItemFamilySquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilySquareBinding>inflateInternal(inflater, R.layout.item_family_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not taken from
    // any container.
    return ViewDataBinding.<ItemFamilySquareBinding>inflateInternal(inflater, R.layout.item_family_square, null, false, component);
  }

  public static ItemFamilySquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilySquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind resolves the binding from this layout's id.
    return (ItemFamilySquareBinding) bind(component, view, R.layout.item_family_square);
  }
}
