/*
 * Gives access to the binding for item_tools_record_item, either inflated fresh or bound to a view
 * inflated earlier. Each public entry point resolves to one of two ViewDataBinding calls, and the
 * default component is supplied when the caller gives none.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the item_tools_record_item layout.
 */
public abstract class ItemToolsRecordItemBinding extends ViewDataBinding {

  protected ItemToolsRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a null root, attachToRoot has no effect because there is no parent.
   */
  @NonNull
  public static ItemToolsRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolsRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.item_tools_record_item and builds the matching binding for its
    // root.
    return ViewDataBinding.<ItemToolsRecordItemBinding>inflateInternal(inflater, R.layout.item_tools_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolsRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemToolsRecordItemBinding>inflateInternal(inflater, R.layout.item_tools_record_item, null, false, component);
  }

  public static ItemToolsRecordItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolsRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result by a cast.
    return (ItemToolsRecordItemBinding) bind(component, view, R.layout.item_tools_record_item);
  }
}
