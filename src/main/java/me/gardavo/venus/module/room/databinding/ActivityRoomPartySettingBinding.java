/*
 * Declares the views of the party setting activity layout, a container and three checkboxes, as
 * public final fields with a bindable view model slot. A generated subclass passes the views to
 * the protected constructor and implements setVm, and getVm returns what was stored. The inflate
 * overloads build a new tree of activity_room_party_setting and bind wraps an existing one, with
 * the data binding default component when none is given.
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
 * Binding for the activity_room_party_setting layout: its views are found by id.
 */
public abstract class ActivityRoomPartySettingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * A CheckBox, so its checked state can be read and set directly; the next two fields share that
   * type.
   */
  @NonNull
  public final android.widget.CheckBox typeOneView;

  @NonNull
  public final android.widget.CheckBox typeTwoView;

  @NonNull
  public final android.widget.CheckBox typeThreeView;

  /**
   * Null until the subclass's setVm stores a view model.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomPartySettingVM mVm;

  /**
   * Assigns the container and each checkbox to its field; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityRoomPartySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.CheckBox typeOneView, android.widget.CheckBox typeTwoView, android.widget.CheckBox typeThreeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.typeOneView = typeOneView;
    this.typeTwoView = typeTwoView;
    this.typeThreeView = typeThreeView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPartySettingVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomPartySettingVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRoomPartySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartySettingBinding>inflateInternal(inflater, R.layout.activity_room_party_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static ActivityRoomPartySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartySettingBinding>inflateInternal(inflater, R.layout.activity_room_party_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityRoomPartySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPartySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomPartySettingBinding) bind(component, view, R.layout.activity_room_party_setting);
  }
}
