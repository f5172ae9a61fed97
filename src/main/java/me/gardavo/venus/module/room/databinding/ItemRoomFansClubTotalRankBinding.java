/*
 * Gives the static ways to obtain a binding for item_room_fans_club_total_rank: the inflate
 * methods build a new view tree, and bind wraps a tree that already exists. Both non-deprecated
 * inflate overloads pass DataBindingUtil.getDefaultComponent() on to a deprecated twin, which
 * hands the layout id to ViewDataBinding.inflateInternal. The concrete subclass receives the
 * component and root through the protected constructor.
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
 * Binding for the item_room_fans_club_total_rank layout.
 */
public abstract class ItemRoomFansClubTotalRankBinding extends ViewDataBinding {

  protected ItemRoomFansClubTotalRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomFansClubTotalRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; either way a non-null root supplies
    // layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomFansClubTotalRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomFansClubTotalRankBinding>inflateInternal(inflater, R.layout.item_room_fans_club_total_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomFansClubTotalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomFansClubTotalRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemRoomFansClubTotalRankBinding>inflateInternal(inflater, R.layout.item_room_fans_club_total_rank, null, false, component);
  }

  public static ItemRoomFansClubTotalRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomFansClubTotalRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomFansClubTotalRankBinding) bind(component, view, R.layout.item_room_fans_club_total_rank);
  }
}
