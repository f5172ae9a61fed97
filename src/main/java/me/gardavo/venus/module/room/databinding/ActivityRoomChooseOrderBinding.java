/*
 * Declares the typed view handles and the vm slot for the activity_room_choose_order binding,
 * along with the static factories that create one. The inflate overloads go to
 * ViewDataBinding.inflateInternal and the bind overloads go to bind, all with this layout id. The
 * short forms pass DataBindingUtil.getDefaultComponent() as the component. A subclass fills the
 * final view fields through the protected constructor and implements setVm, the only writer of
 * mVm; getVm only reads it.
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
 * Binding for the activity_room_choose_order layout: its views are found by id.
 */
public abstract class ActivityRoomChooseOrderBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor. The non-null contract holds only if the implementation
   * finds a view with this id in the layout.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomChooseOrderVM mVm;

  /**
   * The local field count is the number of observable fields the subclass tracks; the
   * implementation passes 0.
   */
  protected ActivityRoomChooseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomChooseOrderVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomChooseOrderVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomChooseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomChooseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets the caller choose the component instead of the global default.
    return ViewDataBinding.<ActivityRoomChooseOrderBinding>inflateInternal(inflater, R.layout.activity_room_choose_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomChooseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomChooseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<ActivityRoomChooseOrderBinding>inflateInternal(inflater, R.layout.activity_room_choose_order, null, false, component);
  }

  public static ActivityRoomChooseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomChooseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_room_choose_order.
    return (ActivityRoomChooseOrderBinding) bind(component, view, R.layout.activity_room_choose_order);
  }
}
