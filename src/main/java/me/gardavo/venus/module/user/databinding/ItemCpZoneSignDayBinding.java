/*
 * Typed binding for item_cp_zone_sign_day, holding two ImageViews found by id. The inflate and
 * bind overloads reach ViewDataBinding with this layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The subclass supplies the two
 * views to the constructor from its mapped bindings array.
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
 * Binding for the item_cp_zone_sign_day layout.
 */
public abstract class ItemCpZoneSignDayBinding extends ViewDataBinding {

  /**
   * Taken from slot 1 of the subclass's bindings array, the view with id ivSignFirst.
   */
  @NonNull
  public final android.widget.ImageView ivSignFirst;

  /**
   * Taken from slot 2, the view with id ivSignSecond.
   */
  @NonNull
  public final android.widget.ImageView ivSignSecond;

  /**
   * The views are fixed here once and never reassigned, because both fields are final.
   */
  protected ItemCpZoneSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSignFirst, android.widget.ImageView ivSignSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignFirst = ivSignFirst;
    this.ivSignSecond = ivSignSecond;
  }

  @NonNull
  public static ItemCpZoneSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root for layout params only.
    return ViewDataBinding.<ItemCpZoneSignDayBinding>inflateInternal(inflater, R.layout.item_cp_zone_sign_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneSignDayBinding>inflateInternal(inflater, R.layout.item_cp_zone_sign_day, null, false, component);
  }

  public static ItemCpZoneSignDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneSignDayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_cp_zone_sign_day layout for the cast to hold.
    return (ItemCpZoneSignDayBinding) bind(component, view, R.layout.item_cp_zone_sign_day);
  }
}
