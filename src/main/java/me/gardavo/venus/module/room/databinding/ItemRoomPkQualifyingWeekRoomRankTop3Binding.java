/*
 * Creates or attaches the binding for the item_room_pk_qualifying_week_room_rank_top3 layout. The
 * three-argument inflate and the one-argument inflate and bind each add the default
 * DataBindingComponent and delegate to a deprecated overload. Those overloads pass
 * R.layout.item_room_pk_qualifying_week_room_rank_top3 to the ViewDataBinding helpers, which build
 * the concrete subclass. No fields or bindable properties are declared here.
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
 * Binding for the item_room_pk_qualifying_week_room_rank_top3 layout.
 */
public abstract class ItemRoomPkQualifyingWeekRoomRankTop3Binding extends ViewDataBinding {

  protected ItemRoomPkQualifyingWeekRoomRankTop3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ItemRoomPkQualifyingWeekRoomRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingWeekRoomRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomPkQualifyingWeekRoomRankTop3Binding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_week_room_rank_top3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPkQualifyingWeekRoomRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false. The caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingWeekRoomRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomPkQualifyingWeekRoomRankTop3Binding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_week_room_rank_top3, null, false, component);
  }

  public static ItemRoomPkQualifyingWeekRoomRankTop3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an already inflated view to its binding through the layout id, then narrows the result to
   * this type.
   */
  @Deprecated
  public static ItemRoomPkQualifyingWeekRoomRankTop3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomPkQualifyingWeekRoomRankTop3Binding) bind(component, view, R.layout.item_room_pk_qualifying_week_room_rank_top3);
  }
}
