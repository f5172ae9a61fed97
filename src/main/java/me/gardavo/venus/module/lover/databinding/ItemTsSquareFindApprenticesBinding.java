/*
 * Offers typed access to a binding for the item_ts_square_find_apprentices layout. The inflate
 * overloads create its views from the layout resource, and the bind overloads wrap a view already
 * inflated from it. Any overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls ViewDataBinding and casts the returned
 * binding to this type, so every path shares the same two library calls.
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
 * Binding for the item_ts_square_find_apprentices layout.
 */
public abstract class ItemTsSquareFindApprenticesBinding extends ViewDataBinding {

  /**
   * Only subclasses construct it, handing their component, root and local field count to
   * ViewDataBinding unchanged.
   */
  protected ItemTsSquareFindApprenticesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTsSquareFindApprenticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsSquareFindApprenticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTsSquareFindApprenticesBinding>inflateInternal(inflater, R.layout.item_ts_square_find_apprentices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTsSquareFindApprenticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsSquareFindApprenticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller gets a detached root without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemTsSquareFindApprenticesBinding>inflateInternal(inflater, R.layout.item_ts_square_find_apprentices, null, false, component);
  }

  /**
   * Delegates with the default component; the view should be the root inflated from this layout so
   * the cast matches.
   */
  public static ItemTsSquareFindApprenticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTsSquareFindApprenticesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTsSquareFindApprenticesBinding) bind(component, view, R.layout.item_ts_square_find_apprentices);
  }
}
