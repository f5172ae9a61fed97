/*
 * Declares the views of the parking-lot activity layout as public final fields plus a bindable
 * view model slot, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Field values arrive through the protected constructor, which a generated
 * subclass calls with views it looked up by id; setVm is left to that subclass. The inflate
 * overloads without a component argument pass the data binding default component and end in
 * inflateInternal with this layout's id.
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
 * Binding for the activity_room_parking_lot layout: its views are found by id.
 */
public abstract class ActivityRoomParkingLotBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View settingsEntry;

  @NonNull
  public final android.widget.ImageView background;

  @NonNull
  public final android.widget.TextView summaryText;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView expText;

  @NonNull
  public final android.widget.TextView diffText;

  /**
   * Holds the binding of a separate settings layout rather than a raw view, so that layout's own
   * fields are reached through it.
   */
  @NonNull
  public final ResRoomParkingLotSettingBinding settingLayout;

  @NonNull
  public final android.widget.ProgressBar expProgress;

  @NonNull
  public final android.view.View parkingListView;

  /**
   * Holds the last view model passed to setVm; it is null until one is set, and getVm simply
   * returns it.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomParkingLotVM mVm;

  /**
   * Assigns each view argument to the field of the same name without checking it; _localFieldCount
   * goes on to ViewDataBinding.
   */
  protected ActivityRoomParkingLotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View settingsEntry, android.widget.ImageView background, android.widget.TextView summaryText, android.widget.TextView levelText, android.widget.TextView expText, android.widget.TextView diffText, ResRoomParkingLotSettingBinding settingLayout, android.widget.ProgressBar expProgress, android.view.View parkingListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.settingsEntry = settingsEntry;
    this.background = background;
    this.summaryText = summaryText;
    this.levelText = levelText;
    this.expText = expText;
    this.diffText = diffText;
    this.settingLayout = settingLayout;
    this.expProgress = expProgress;
    this.parkingListView = parkingListView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomParkingLotVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomParkingLotVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the new layout is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityRoomParkingLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomParkingLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomParkingLotBinding>inflateInternal(inflater, R.layout.activity_room_parking_lot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRoomParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomParkingLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomParkingLotBinding>inflateInternal(inflater, R.layout.activity_room_parking_lot, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_room_parking_lot instead of inflating a
   * new one.
   */
  public static ActivityRoomParkingLotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomParkingLotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomParkingLotBinding) bind(component, view, R.layout.activity_room_parking_lot);
  }
}
