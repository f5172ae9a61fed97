/*
 * Gives typed access to the item_room_name_integral_day layout. It exposes five child views as
 * public final fields: a background view, a HeadWithWidgetView and three TextViews. The inflate
 * overloads and bind pass R.layout.item_room_name_integral_day to ViewDataBinding helpers, and the
 * shorter overloads fill in DataBindingUtil's default component.
 * ItemRoomNameIntegralDayBindingImpl looks up the views and passes them into the constructor.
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
 * Binding for the item_room_name_integral_day layout.
 */
public abstract class ItemRoomNameIntegralDayBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View itemBackground;

  /**
   * Typed as the app's HeadWithWidgetView, so the subclass's cast fails if the view with this id
   * has another type.
   */
  @NonNull
  public final me.gardavo.venus.base.view.HeadWithWidgetView headWidget;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvUserNum;

  @NonNull
  public final android.widget.TextView tvCity;

  /**
   * The views must arrive in this order: itemBackground, headWidget, tvNickname, tvUserNum,
   * tvCity. The subclass passes bindings[1] through bindings[5] in that order, so reordering the
   * parameters would bind the wrong views.
   */
  protected ItemRoomNameIntegralDayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View itemBackground, me.gardavo.venus.base.view.HeadWithWidgetView headWidget, android.widget.TextView tvNickname, android.widget.TextView tvUserNum, android.widget.TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.headWidget = headWidget;
    this.tvNickname = tvNickname;
    this.tvUserNum = tvUserNum;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ItemRoomNameIntegralDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomNameIntegralDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout params. The item is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRoomNameIntegralDayBinding>inflateInternal(inflater, R.layout.item_room_name_integral_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomNameIntegralDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomNameIntegralDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so there are no parent layout params until the item is added
    // somewhere.
    return ViewDataBinding.<ItemRoomNameIntegralDayBinding>inflateInternal(inflater, R.layout.item_room_name_integral_day, null, false, component);
  }

  public static ItemRoomNameIntegralDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomNameIntegralDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (ItemRoomNameIntegralDayBinding) bind(component, view, R.layout.item_room_name_integral_day);
  }
}
