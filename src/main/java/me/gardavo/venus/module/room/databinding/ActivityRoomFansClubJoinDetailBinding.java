/*
 * Exposes the five id-bearing views of activity_room_fans_club_join_detail as final fields and
 * holds one model variable, vm. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass registered for that layout. The view fields
 * are filled once in the constructor and never reassigned. Callers change the model only through
 * setVm, which the subclass implements, and read it back with getVm.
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
 * Binding for the activity_room_fans_club_join_detail layout: its views are found by id.
 */
public abstract class ActivityRoomFansClubJoinDetailBinding extends ViewDataBinding {

  /**
   * Filled from the view the subclass maps to R.id.renewButton; the four fields below are filled
   * the same way from their own ids.
   */
  @NonNull
  public final android.widget.TextView renewButton;

  @NonNull
  public final android.widget.LinearLayout giftContainer;

  @NonNull
  public final me.gardavo.venus.base.view.MaxHeightScrollView scrollView;

  @NonNull
  public final android.widget.TextView titleBar;

  @NonNull
  public final android.widget.LinearLayout privilegeLayout;

  /**
   * Holds the last value passed to setVm and stays null until then; getVm returns it as stored.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomFansClubJoinDetailVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * in the order the subclass casts them out of its bindings array.
   */
  protected ActivityRoomFansClubJoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView renewButton, android.widget.LinearLayout giftContainer, me.gardavo.venus.base.view.MaxHeightScrollView scrollView, android.widget.TextView titleBar, android.widget.LinearLayout privilegeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renewButton = renewButton;
    this.giftContainer = giftContainer;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.privilegeLayout = privilegeLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomFansClubJoinDetailVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomFansClubJoinDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomFansClubJoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansClubJoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRoomFansClubJoinDetailBinding>inflateInternal(inflater, R.layout.activity_room_fans_club_join_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomFansClubJoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansClubJoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityRoomFansClubJoinDetailBinding>inflateInternal(inflater, R.layout.activity_room_fans_club_join_detail, null, false, component);
  }

  public static ActivityRoomFansClubJoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomFansClubJoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the layout id decides
    // which binding class is built.
    return (ActivityRoomFansClubJoinDetailBinding) bind(component, view, R.layout.activity_room_fans_club_join_detail);
  }
}
