/*
 * Gives a typed binding for the item_room_fans_club_record_child layout on top of ViewDataBinding.
 * The inflate overloads create a new view by passing the layout id to inflateInternal, and the
 * bind overloads wrap a view already inflated from it. Overloads missing a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that accepts one, so both
 * paths share one place where the layout id is named.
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
 * Binding for the item_room_fans_club_record_child layout.
 */
public abstract class ItemRoomFansClubRecordChildBinding extends ViewDataBinding {

  /**
   * Hands the component, root and observed field count straight to ViewDataBinding.
   */
  protected ItemRoomFansClubRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default component; with attachToRoot true the inflated view becomes a child of root.
   */
  @NonNull
  public static ItemRoomFansClubRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomFansClubRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomFansClubRecordChildBinding>inflateInternal(inflater, R.layout.item_room_fans_club_record_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomFansClubRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated with no parent and no attach, so the caller receives a detached view.
   */
  @NonNull
  @Deprecated
  public static ItemRoomFansClubRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomFansClubRecordChildBinding>inflateInternal(inflater, R.layout.item_room_fans_club_record_child, null, false, component);
  }

  public static ItemRoomFansClubRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_room_fans_club_record_child.
   */
  @Deprecated
  public static ItemRoomFansClubRecordChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomFansClubRecordChildBinding) bind(component, view, R.layout.item_room_fans_club_record_child);
  }
}
