/*
 * Gives typed inflate and bind entry points for activity_room_fans_club_record. The layout has no
 * views exposed by id and no variables, so the binding wraps only its root view. Overloads without
 * a component fill in DataBindingUtil's default component before the layout id reaches
 * ViewDataBinding, which builds the concrete subclass for it.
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
 * Binding for the activity_room_fans_club_record layout.
 */
public abstract class ActivityRoomFansClubRecordBinding extends ViewDataBinding {

  /**
   * The subclass passes 0, having no observable fields to track.
   */
  protected ActivityRoomFansClubRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoomFansClubRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root just lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansClubRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomFansClubRecordBinding>inflateInternal(inflater, R.layout.activity_room_fans_club_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomFansClubRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansClubRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root's layout parameters stay unset until it is attached somewhere.
    return ViewDataBinding.<ActivityRoomFansClubRecordBinding>inflateInternal(inflater, R.layout.activity_room_fans_club_record, null, false, component);
  }

  public static ActivityRoomFansClubRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomFansClubRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the layout id to match.
    return (ActivityRoomFansClubRecordBinding) bind(component, view, R.layout.activity_room_fans_club_record);
  }
}
