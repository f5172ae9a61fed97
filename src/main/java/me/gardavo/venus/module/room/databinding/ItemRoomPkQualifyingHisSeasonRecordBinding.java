/*
 * Provides the entry points for the item_room_pk_qualifying_his_season_record layout: the inflate
 * overloads create the view tree and the bind overloads wrap an existing view. The short overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * a component. No view fields are declared, so children are reached from getRoot().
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
 * Binding for the item_room_pk_qualifying_his_season_record layout.
 */
public abstract class ItemRoomPkQualifyingHisSeasonRecordBinding extends ViewDataBinding {

  /**
   * Hands the component, root and local field count to ViewDataBinding unchanged.
   */
  protected ItemRoomPkQualifyingHisSeasonRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomPkQualifyingHisSeasonRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root or only measuring it against root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingHisSeasonRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding cast to this type.
    return ViewDataBinding.<ItemRoomPkQualifyingHisSeasonRecordBinding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_his_season_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPkQualifyingHisSeasonRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingHisSeasonRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the root's layout_ attributes are not applied to any container.
    return ViewDataBinding.<ItemRoomPkQualifyingHisSeasonRecordBinding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_his_season_record, null, false, component);
  }

  public static ItemRoomPkQualifyingHisSeasonRecordBinding bind(@NonNull View view) {
    // Shares the default component with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomPkQualifyingHisSeasonRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout, since bind picks the binding class from the
    // layout id.
    return (ItemRoomPkQualifyingHisSeasonRecordBinding) bind(component, view, R.layout.item_room_pk_qualifying_his_season_record);
  }
}
