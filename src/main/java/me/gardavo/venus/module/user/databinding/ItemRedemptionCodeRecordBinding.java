/*
 * Declares the typed binding for the item_redemption_code_record layout, which has no views or
 * variables of its own. Callers create it with inflate, optionally into a parent, or attach it to
 * an existing view with bind. In both cases the default component from DataBindingUtil is used
 * unless one is passed to the deprecated overloads.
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
 * Binding for the item_redemption_code_record layout.
 */
public abstract class ItemRedemptionCodeRecordBinding extends ViewDataBinding {

  /**
   * Holds no view fields; the base class keeps the root view.
   */
  protected ItemRedemptionCodeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRedemptionCodeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedemptionCodeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row gets root's layout params in every case, but is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemRedemptionCodeRecordBinding>inflateInternal(inflater, R.layout.item_redemption_code_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedemptionCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedemptionCodeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root itself.
    return ViewDataBinding.<ItemRedemptionCodeRecordBinding>inflateInternal(inflater, R.layout.item_redemption_code_record, null, false, component);
  }

  public static ItemRedemptionCodeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedemptionCodeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of this layout and casts it, so the view must come from
    // item_redemption_code_record.
    return (ItemRedemptionCodeRecordBinding) bind(component, view, R.layout.item_redemption_code_record);
  }
}
