/*
 * Typed handle for the prayer-record layout: a back image, a SmartRefreshLayout and a
 * RecyclerView, plus a bindable RoomPrayerRecordActivityVM. Instances come from the inflate and
 * bind methods, which resolve the binding for R.layout.activity_room_prayer_record. The subclass
 * finds the three views and implements setVm. The constructor's view parameters must stay in the
 * order in which the subclass passes them.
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
 * Binding for the activity_room_prayer_record layout: its views are found by id.
 */
public abstract class ActivityRoomPrayerRecordBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView backView;

  /**
   * Nothing in this binding sets an adapter, a layout manager or a refresh listener, so callers
   * must set these up through the fields.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomPrayerRecordActivityVM mVm;

  protected ActivityRoomPrayerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation sets mVm, marks it dirty and schedules a rebind, so this method is how the
   * model should be changed.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPrayerRecordActivityVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomPrayerRecordActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomPrayerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component. When attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPrayerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPrayerRecordBinding>inflateInternal(inflater, R.layout.activity_room_prayer_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomPrayerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPrayerRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityRoomPrayerRecordBinding>inflateInternal(inflater, R.layout.activity_room_prayer_record, null, false, component);
  }

  public static ActivityRoomPrayerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPrayerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_room_prayer_record layout.
    return (ActivityRoomPrayerRecordBinding) bind(component, view, R.layout.activity_room_prayer_record);
  }
}
