/*
 * Creates the item_banquet_child_type2 binding either from a LayoutInflater or from an already
 * inflated view. The four inflate overloads reduce to two ViewDataBinding.inflateInternal calls
 * that differ only in whether a parent and attach flag are passed. The two bind overloads reduce
 * to one lookup by layout id. Where no component is given, DataBindingUtil's default one is used.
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
 * Binding for the item_banquet_child_type2 layout.
 */
public abstract class ItemBanquetChildType2Binding extends ViewDataBinding {

  /**
   * Stores nothing itself; the class has no fields beyond what ViewDataBinding holds.
   */
  protected ItemBanquetChildType2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBanquetChildType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBanquetChildType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent may be null; with attachToRoot true the inflated view is added to it, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemBanquetChildType2Binding>inflateInternal(inflater, R.layout.item_banquet_child_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBanquetChildType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBanquetChildType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBanquetChildType2Binding>inflateInternal(inflater, R.layout.item_banquet_child_type2, null, false, component);
  }

  public static ItemBanquetChildType2Binding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanquetChildType2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBanquetChildType2Binding) bind(component, view, R.layout.item_banquet_child_type2);
  }
}
