/*
 * Exposes fragment_set_background_room_skin as a binding with two views, a SmartRefreshLayout and
 * a RecyclerView, plus one bindable variable of type SetBackgroundRoomSkinVM. The constructor
 * receives the views already found by the subclass and stores them in final fields, so they stay
 * fixed for the binding's life. setVm is left to the subclass, which writes mVm; getVm reads it
 * back. The static inflate and bind methods default the component and call ViewDataBinding with
 * this layout's id.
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
 * Binding for the fragment_set_background_room_skin layout: its views are found by id.
 */
public abstract class FragmentSetBackgroundRoomSkinBinding extends ViewDataBinding {

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setVm is called; protected so FragmentSetBackgroundRoomSkinBindingImpl can assign
   * it.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.SetBackgroundRoomSkinVM mVm;

  /**
   * The two views must be passed in the order refreshLayout, recyclerView; the subclass casts them
   * from binding slots 1 and 2.
   */
  protected FragmentSetBackgroundRoomSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.SetBackgroundRoomSkinVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.SetBackgroundRoomSkinVM getVm() {
    // Returns whatever setVm last stored, possibly null.
    return mVm;
  }

  @NonNull
  public static FragmentSetBackgroundRoomSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBackgroundRoomSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetBackgroundRoomSkinBinding>inflateInternal(inflater, R.layout.fragment_set_background_room_skin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetBackgroundRoomSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBackgroundRoomSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetBackgroundRoomSkinBinding>inflateInternal(inflater, R.layout.fragment_set_background_room_skin, null, false, component);
  }

  public static FragmentSetBackgroundRoomSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBackgroundRoomSkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetBackgroundRoomSkinBinding) bind(component, view, R.layout.fragment_set_background_room_skin);
  }
}
