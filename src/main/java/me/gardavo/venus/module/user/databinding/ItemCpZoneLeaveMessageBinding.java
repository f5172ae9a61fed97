/*
 * Holds the six views of the item_cp_zone_leave_message layout that callers reach directly, set
 * once in the constructor from the values the subclass maps by id. It offers the same inflate and
 * bind entry points as the other item bindings. The inflate overloads without a component hand the
 * default component to the deprecated ones, which inflate through ViewDataBinding, and bind wraps
 * a view already inflated from this layout.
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
 * Binding for the item_cp_zone_leave_message layout: its views are found by id.
 */
public abstract class ItemCpZoneLeaveMessageBinding extends ViewDataBinding {

  /**
   * Final and non-null: assigned only in the constructor, in the order the subclass casts bindings
   * slots 1 to 6.
   */
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final me.gardavo.venus.base.view.HeadWithWidgetView headWidget;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.ImageView deleteIcon;

  /**
   * Typed only as View, so callers get no widget methods without a cast.
   */
  @NonNull
  public final android.view.View contentView;

  /** The message's text (long press copies it). */
  @NonNull
  public final android.widget.TextView rootView;

  /**
   * Arguments arrive in the same order as the fields; the Impl casts bindings[1] through
   * bindings[6] into them, so reordering either side swaps views.
   */
  protected ItemCpZoneLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, me.gardavo.venus.base.view.HeadWithWidgetView headWidget, android.widget.TextView timeText, android.widget.ImageView deleteIcon, android.view.View contentView, android.widget.TextView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.headWidget = headWidget;
    this.timeText = timeText;
    this.deleteIcon = deleteIcon;
    this.contentView = contentView;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemCpZoneLeaveMessageBinding>inflateInternal(inflater, R.layout.item_cp_zone_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneLeaveMessageBinding>inflateInternal(inflater, R.layout.item_cp_zone_leave_message, null, false, component);
  }

  public static ItemCpZoneLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpZoneLeaveMessageBinding) bind(component, view, R.layout.item_cp_zone_leave_message);
  }
}
