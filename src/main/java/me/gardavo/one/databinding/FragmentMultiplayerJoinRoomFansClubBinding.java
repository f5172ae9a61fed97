/*
 * Declares the data-binding type for fragment_multiplayer_join_room_fans_club: a recycler view, a
 * SmartRefreshLayout, a ViewStubProxy around the tips stub, and a bindable view-model slot. Every
 * static inflate and bind overload goes through the data binding library with this layout's ID and
 * casts the result, so the library must produce a subclass of this type for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel,
 * and getViewModel here reads back whatever they stored.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.gardavo.one.R;
import me.gardavo.venus.module.app.vm.MultiplayerJoinRoomFansClubVM;

public abstract class FragmentMultiplayerJoinRoomFansClubBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected MultiplayerJoinRoomFansClubVM mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the stub rather than exposing a view, because the stub's content exists only after it is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy tipsStub;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes the observable fields it tracks for
   * this binding.
   */
  protected FragmentMultiplayerJoinRoomFansClubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy tipsStub, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsStub = tipsStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the concrete binding decides what setting the model does, for example whether it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MultiplayerJoinRoomFansClubVM viewModel);

  @Nullable
  public MultiplayerJoinRoomFansClubVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiplayerJoinRoomFansClubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this and the deprecated overload produce the same
    // result when no component was configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiplayerJoinRoomFansClubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false mean the binding's root is returned detached.
    return (FragmentMultiplayerJoinRoomFansClubBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_multiplayer_join_room_fans_club, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMultiplayerJoinRoomFansClubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiplayerJoinRoomFansClubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Unlike the overloads without a parent, this one lets the library attach the root to the
    // given parent when attachToRoot is true.
    return (FragmentMultiplayerJoinRoomFansClubBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_multiplayer_join_room_fans_club, root, attachToRoot, bindingComponent);
  }

  public static FragmentMultiplayerJoinRoomFansClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiplayerJoinRoomFansClubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view under this layout's ID and casts; the view must come from
    // fragment_multiplayer_join_room_fans_club for the cast to hold.
    return (FragmentMultiplayerJoinRoomFansClubBinding)bind(bindingComponent, view, R.layout.fragment_multiplayer_join_room_fans_club);
  }
}
