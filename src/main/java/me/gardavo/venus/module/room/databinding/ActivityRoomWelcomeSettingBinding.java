/*
 * Typed handle for the welcome-setting layout: sixteen CheckBox fields, one TextView and a
 * bindable RoomWelcomeSettingVM. Instances come from inflate or bind, which resolve the binding
 * for R.layout.activity_room_welcome_setting through ViewDataBinding. The subclass finds the views
 * and implements setVm. Each view is passed to the constructor and stored once, so the parameter
 * order must match the order in which the subclass casts them. No checked state or listener is set
 * here, so callers read and drive the boxes through these fields.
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
 * Binding for the activity_room_welcome_setting layout: its views are found by id.
 */
public abstract class ActivityRoomWelcomeSettingBinding extends ViewDataBinding {

  /**
   * The first of the sixteen CheckBox fields. Each one is non-null and is never reassigned after
   * construction.
   */
  @NonNull
  public final android.widget.CheckBox ctvAll;

  @NonNull
  public final android.widget.CheckBox ctvNoble;

  @NonNull
  public final android.widget.CheckBox ctvTreasure;

  @NonNull
  public final android.widget.CheckBox ctvCharm;

  @NonNull
  public final android.widget.CheckBox ctvFamily;

  @NonNull
  public final android.widget.CheckBox ctvFans;

  @NonNull
  public final android.widget.CheckBox ctvNaming;

  @NonNull
  public final android.widget.CheckBox ctvSpace;

  @NonNull
  public final android.widget.CheckBox ctvRelation;

  @NonNull
  public final android.widget.CheckBox ctvCpGame;

  @NonNull
  public final android.widget.CheckBox ctvMasterApprentice;

  @NonNull
  public final android.widget.CheckBox ctvNewRich;

  @NonNull
  public final android.widget.CheckBox ctvReBack;

  @NonNull
  public final android.widget.CheckBox ctvSendOrder;

  @NonNull
  public final android.widget.CheckBox ctvNewUser;

  @NonNull
  public final android.widget.CheckBox ctvGreatStar;

  /**
   * The only view field that is not a CheckBox.
   */
  @NonNull
  public final android.widget.TextView tvAllState;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomWelcomeSettingVM mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * follow in the same order as the fields.
   */
  protected ActivityRoomWelcomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox ctvAll, android.widget.CheckBox ctvNoble, android.widget.CheckBox ctvTreasure, android.widget.CheckBox ctvCharm, android.widget.CheckBox ctvFamily, android.widget.CheckBox ctvFans, android.widget.CheckBox ctvNaming, android.widget.CheckBox ctvSpace, android.widget.CheckBox ctvRelation, android.widget.CheckBox ctvCpGame, android.widget.CheckBox ctvMasterApprentice, android.widget.CheckBox ctvNewRich, android.widget.CheckBox ctvReBack, android.widget.CheckBox ctvSendOrder, android.widget.CheckBox ctvNewUser, android.widget.CheckBox ctvGreatStar, android.widget.TextView tvAllState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvAll = ctvAll;
    this.ctvNoble = ctvNoble;
    this.ctvTreasure = ctvTreasure;
    this.ctvCharm = ctvCharm;
    this.ctvFamily = ctvFamily;
    this.ctvFans = ctvFans;
    this.ctvNaming = ctvNaming;
    this.ctvSpace = ctvSpace;
    this.ctvRelation = ctvRelation;
    this.ctvCpGame = ctvCpGame;
    this.ctvMasterApprentice = ctvMasterApprentice;
    this.ctvNewRich = ctvNewRich;
    this.ctvReBack = ctvReBack;
    this.ctvSendOrder = ctvSendOrder;
    this.ctvNewUser = ctvNewUser;
    this.ctvGreatStar = ctvGreatStar;
    this.tvAllState = tvAllState;
  }

  /**
   * The implementation also applies the dirty mark and requests a rebind, so the model should be
   * set through this method rather than through mVm.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomWelcomeSettingVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomWelcomeSettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomWelcomeSettingBinding>inflateInternal(inflater, R.layout.activity_room_welcome_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomWelcomeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityRoomWelcomeSettingBinding>inflateInternal(inflater, R.layout.activity_room_welcome_setting, null, false, component);
  }

  public static ActivityRoomWelcomeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomWelcomeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_room_welcome_setting layout.
    return (ActivityRoomWelcomeSettingBinding) bind(component, view, R.layout.activity_room_welcome_setting);
  }
}
