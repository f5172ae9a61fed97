/*
 * Gives typed access to the item_zone_dynamic_title layout, with direct references to its two text
 * views. The static factories inflate the layout or wrap an inflated view. The concrete subclass
 * passes the two views into the constructor after collecting them by id, and overloads without a
 * component use DataBindingUtil's default one.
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
 * Binding for the item_zone_dynamic_title layout: its views are found by id.
 */
public abstract class ItemZoneDynamicTitleBinding extends ViewDataBinding {

  /**
   * Holds the view with id titleText. It is assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Typed as a TextView, so the view with id titleDivider must be a TextView for the subclass's
   * cast to work.
   */
  @NonNull
  public final android.widget.TextView titleDivider;

  /**
   * The subclass passes titleText and titleDivider from bindings slots 1 and 2.
   */
  protected ItemZoneDynamicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleDivider = titleDivider;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the root stays
   * detached.
   */
  @NonNull
  public static ItemZoneDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicTitleBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemZoneDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicTitleBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_title, null, false, component);
  }

  /**
   * The cast on the base result depends on the view having been inflated from
   * item_zone_dynamic_title.
   */
  public static ItemZoneDynamicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneDynamicTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZoneDynamicTitleBinding) bind(component, view, R.layout.item_zone_dynamic_title);
  }
}
