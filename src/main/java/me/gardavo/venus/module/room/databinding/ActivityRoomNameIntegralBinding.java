/*
 * Declares the typed parts of the activity_room_name_integral layout: a TabGroupQv, a
 * FixedViewPager, a nested ItemRoomNameIntegralDayBinding and a bindable view model slot. A
 * concrete subclass passes these to the constructor in order and implements setVm. getVm returns
 * mVm, which stays null until a subclass assigns it. Every static inflate and bind method passes
 * R.layout.activity_room_name_integral to ViewDataBinding, with the default component unless the
 * caller gives one.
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
 * Binding for the activity_room_name_integral layout: its views are found by id.
 */
public abstract class ActivityRoomNameIntegralBinding extends ViewDataBinding {

  /**
   * The field has the concrete TabGroupQv type, so that class's own methods can be called without
   * a cast.
   */
  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  /**
   * Pages are not bound here, so the caller sets the adapter and keeps it in step with tabGroup.
   */
  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * This is a whole binding rather than a view, so its own fields and variables are reached
   * through it, for example myDayItem.getRoot() for its root view.
   */
  @NonNull
  public final ItemRoomNameIntegralDayBinding myDayItem;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomNameIntegralVM mVm;

  /**
   * Arguments are stored in the order given. The three have different types, so passing them in
   * the wrong order fails to compile.
   */
  protected ActivityRoomNameIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.TabGroupQv tabGroup, me.gardavo.venus.base.view.FixedViewPager viewPager, ItemRoomNameIntegralDayBinding myDayItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
    this.myDayItem = myDayItem;
  }

  /**
   * Abstract so that the concrete binding decides how storing a view model triggers a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomNameIntegralVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomNameIntegralVM getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityRoomNameIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomNameIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its typed binding. It is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRoomNameIntegralBinding>inflateInternal(inflater, R.layout.activity_room_name_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomNameIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomNameIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityRoomNameIntegralBinding>inflateInternal(inflater, R.layout.activity_room_name_integral, null, false, component);
  }

  public static ActivityRoomNameIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomNameIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_room_name_integral layout, because the cast assumes
    // the binding found for it has this type.
    return (ActivityRoomNameIntegralBinding) bind(component, view, R.layout.activity_room_name_integral);
  }
}
