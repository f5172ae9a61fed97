/*
 * Creates the binding for item_star_god_level_record_no_data from a LayoutInflater or from a view
 * inflated earlier. Calls without a component read DataBindingUtil.getDefaultComponent and pass it
 * to the deprecated overloads, where the layout id reaches ViewDataBinding.inflateInternal or
 * bind.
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
 * Binding for the item_star_god_level_record_no_data layout.
 */
public abstract class ItemStarGodLevelRecordNoDataBinding extends ViewDataBinding {

  /**
   * Only reachable from subclasses; the arguments are passed straight to ViewDataBinding.
   */
  protected ItemStarGodLevelRecordNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStarGodLevelRecordNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarGodLevelRecordNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_star_god_level_record_no_data and returns the binding the runtime
    // builds for the new root.
    return ViewDataBinding.<ItemStarGodLevelRecordNoDataBinding>inflateInternal(inflater, R.layout.item_star_god_level_record_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarGodLevelRecordNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarGodLevelRecordNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemStarGodLevelRecordNoDataBinding>inflateInternal(inflater, R.layout.item_star_god_level_record_no_data, null, false, component);
  }

  public static ItemStarGodLevelRecordNoDataBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarGodLevelRecordNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general ViewDataBinding, which is narrowed here by a cast.
    return (ItemStarGodLevelRecordNoDataBinding) bind(component, view, R.layout.item_star_god_level_record_no_data);
  }
}
