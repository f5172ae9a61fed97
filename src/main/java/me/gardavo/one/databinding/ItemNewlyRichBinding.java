/*
 * Gives typed entry points for the item_newly_rich layout: every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_newly_rich, and both bind overloads end in
 * the base bind for the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so callers usually pass only an inflater or a view. No
 * variables or view fields are declared, so the returned binding offers only what ViewDataBinding
 * itself has, such as getRoot().
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the item_newly_rich layout.
 */
public abstract class ItemNewlyRichBinding extends ViewDataBinding {

  /**
   * _localFieldCount is handed to the base, which sizes its table of observed fields by it; the
   * implementation passes 0.
   */
  protected ItemNewlyRichBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewlyRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewlyRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true the view is also added to root.
    return ViewDataBinding.<ItemNewlyRichBinding>inflateInternal(inflater, R.layout.item_newly_rich, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewlyRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewlyRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the inflated root gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ItemNewlyRichBinding>inflateInternal(inflater, R.layout.item_newly_rich, null, false, component);
  }

  public static ItemNewlyRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewlyRichBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_newly_rich inflation; the base looks the
    // binding up by that layout id.
    return (ItemNewlyRichBinding) bind(component, view, R.layout.item_newly_rich);
  }
}
