/*
 * Supplies the factory methods for the item_play_ground_record layout: they either inflate it or
 * attach a binding to an already inflated view, and return it typed as this class. No view fields
 * or variables are declared. The calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts, which do the work
 * through ViewDataBinding.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the item_play_ground_record layout.
 */
public abstract class ItemPlayGroundRecordBinding extends ViewDataBinding {

  protected ItemPlayGroundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPlayGroundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayGroundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; a non-null root supplies layout params, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ItemPlayGroundRecordBinding>inflateInternal(inflater, R.layout.item_play_ground_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayGroundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayGroundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayGroundRecordBinding>inflateInternal(inflater, R.layout.item_play_ground_record, null, false, component);
  }

  public static ItemPlayGroundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayGroundRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout; the cast narrows the
    // general ViewDataBinding result.
    return (ItemPlayGroundRecordBinding) bind(component, view, R.layout.item_play_ground_record);
  }
}
