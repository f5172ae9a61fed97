/*
 * Supplies static factories returning an ItemDatingHeartbeatRankWorldRecordFirstBinding for the
 * item_dating_heartbeat_rank_world_record_first layout. Inflating goes through
 * ViewDataBinding.inflateInternal, and wrapping an existing view goes through
 * ViewDataBinding.bind. Each overload with no component argument first reads
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload of the same shape, which
 * passes that component to the library along with the layout id.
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
 * Binding for the item_dating_heartbeat_rank_world_record_first layout.
 */
public abstract class ItemDatingHeartbeatRankWorldRecordFirstBinding extends ViewDataBinding {

  /**
   * Subclasses hand their observable field count to ViewDataBinding through this constructor.
   */
  protected ItemDatingHeartbeatRankWorldRecordFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDatingHeartbeatRankWorldRecordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatingHeartbeatRankWorldRecordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to it.
    return ViewDataBinding.<ItemDatingHeartbeatRankWorldRecordFirstBinding>inflateInternal(inflater, R.layout.item_dating_heartbeat_rank_world_record_first, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatingHeartbeatRankWorldRecordFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatingHeartbeatRankWorldRecordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<ItemDatingHeartbeatRankWorldRecordFirstBinding>inflateInternal(inflater, R.layout.item_dating_heartbeat_rank_world_record_first, null, false, component);
  }

  public static ItemDatingHeartbeatRankWorldRecordFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatingHeartbeatRankWorldRecordFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this layout's binding type.
    return (ItemDatingHeartbeatRankWorldRecordFirstBinding) bind(component, view, R.layout.item_dating_heartbeat_rank_world_record_first);
  }
}
