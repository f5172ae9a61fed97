/*
 * Gives typed inflate and bind entry points for activity_room_fans_club_mission. The layout
 * exposes no views by id and declares no variables, so the binding holds only its root. Each
 * overload without a component passes DataBindingUtil's default component on, and the layout id
 * tells ViewDataBinding which concrete subclass to build.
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
 * Binding for the activity_room_fans_club_mission layout.
 */
public abstract class ActivityRoomFansClubMissionBinding extends ViewDataBinding {

  /**
   * The subclass passes 0 here, since it tracks no observable fields.
   */
  protected ActivityRoomFansClubMissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoomFansClubMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansClubMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomFansClubMissionBinding>inflateInternal(inflater, R.layout.activity_room_fans_club_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomFansClubMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansClubMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view has no layout parameters until it is added to a container.
    return ViewDataBinding.<ActivityRoomFansClubMissionBinding>inflateInternal(inflater, R.layout.activity_room_fans_club_mission, null, false, component);
  }

  public static ActivityRoomFansClubMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomFansClubMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the layout id will not
    // match it.
    return (ActivityRoomFansClubMissionBinding) bind(component, view, R.layout.activity_room_fans_club_mission);
  }
}
