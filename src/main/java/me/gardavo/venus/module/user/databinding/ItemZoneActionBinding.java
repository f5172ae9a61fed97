/*
 * Inflates the item_zone_action layout, or binds to an existing view of it, and exposes three
 * views that the subclass maps by id: headView, tvTime and tvContent. Overloads without a
 * component fall back to DataBindingUtil's default component, and the others forward their
 * component on.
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
 * Binding for the item_zone_action layout: its views are found by id.
 */
public abstract class ItemZoneActionBinding extends ViewDataBinding {

  /**
   * View with the id headView. It is final and set once, in the constructor.
   */
  @NonNull
  public final me.gardavo.venus.base.view.HeadWithWidgetView headView;

  /**
   * TextView with the id tvTime, taken from the subclass's mapped views.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * TextView with the id tvContent. Like the other fields, it is assigned only in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The subclass supplies the three views from its mapped-view array, together with an
   * observed-field count of 0.
   */
  protected ItemZoneActionBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.HeadWithWidgetView headView, android.widget.TextView tvTime, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemZoneActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and builds the binding, so all three fields are set by
    // the time it returns. If attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ItemZoneActionBinding>inflateInternal(inflater, R.layout.item_zone_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view comes back detached, and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemZoneActionBinding>inflateInternal(inflater, R.layout.item_zone_action, null, false, component);
  }

  public static ItemZoneActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.item_zone_action, so the view must be the root of that
    // layout.
    return (ItemZoneActionBinding) bind(component, view, R.layout.item_zone_action);
  }
}
