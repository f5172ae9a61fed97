/*
 * Declares the typed views of the activity_room_music_list layout. These are twenty-four final
 * fields covering selection controls, two RecyclerViews, playback controls, action buttons and a
 * refresh container, plus a bindable view model slot. A concrete subclass builds the binding by
 * passing the views in the constructor's exact parameter order and implements setVm. getVm returns
 * mVm, which stays null until a subclass assigns it. Each static inflate or bind method passes
 * R.layout.activity_room_music_list to ViewDataBinding and uses the default component unless the
 * caller gives one.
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
 * Binding for the activity_room_music_list layout: its views are found by id.
 */
public abstract class ActivityRoomMusicListBinding extends ViewDataBinding {

  /**
   * cbSelectInvalid and cbSelectAll are separate CheckBoxes. No expression binds their checked
   * state, so callers drive it.
   */
  @NonNull
  public final android.widget.CheckBox cbSelectInvalid;

  @NonNull
  public final android.widget.CheckBox cbSelectAll;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  /**
   * tvEmpty is a plain TextView. Whether it is shown is up to the caller, because no visibility is
   * bound here.
   */
  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Typed only as View, so calling methods of its actual class requires a cast.
   */
  @NonNull
  public final android.view.View layEdit;

  /**
   * rvPlaylist and rvMusic are two distinct RecyclerViews. Each needs its own adapter and layout
   * manager, set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlaylist;

  @NonNull
  public final android.widget.TextView tvManage;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * ivPlayMode and ivPlay are ImageViews. Their images are not bound, so callers update them when
   * the play mode or play state changes.
   */
  @NonNull
  public final android.widget.ImageView ivPlayMode;

  /**
   * A TextView despite its button role, so click handling is attached by callers.
   */
  @NonNull
  public final android.widget.TextView btnVolume;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.TextView btnAddToPlaylist;

  @NonNull
  public final android.widget.TextView btnClearAll;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView btnSelectAll;

  @NonNull
  public final android.widget.TextView btnSelectInvalid;

  @NonNull
  public final android.widget.TextView btnSync;

  @NonNull
  public final android.widget.TextView btnShare;

  /**
   * layCurrentMusic and layPlayControl are typed as plain View, like layEdit, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final android.view.View layCurrentMusic;

  @NonNull
  public final android.view.View layPlayControl;

  @NonNull
  public final android.widget.TextView tvMusicName;

  @NonNull
  public final android.widget.TextView tvMusicDesc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMusic;

  /**
   * Refresh container from the SmartRefreshLayout library, typed as the concrete class.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomMusicListVM mVm;

  /**
   * Twenty-four views arrive in this order. Many share a type (eleven are TextViews), so a
   * misordered argument still compiles but stores the view in the wrong field.
   */
  protected ActivityRoomMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelectInvalid, android.widget.CheckBox cbSelectAll, android.widget.TextView tvSelectAll, android.widget.TextView tvEmpty, android.view.View layEdit, androidx.recyclerview.widget.RecyclerView rvPlaylist, android.widget.TextView tvManage, android.widget.TextView tvDelete, android.widget.ImageView ivPlayMode, android.widget.TextView btnVolume, android.widget.ImageView ivPlay, android.widget.TextView btnAddToPlaylist, android.widget.TextView btnClearAll, android.widget.ImageView ivAvatar, android.widget.TextView btnSelectAll, android.widget.TextView btnSelectInvalid, android.widget.TextView btnSync, android.widget.TextView btnShare, android.view.View layCurrentMusic, android.view.View layPlayControl, android.widget.TextView tvMusicName, android.widget.TextView tvMusicDesc, androidx.recyclerview.widget.RecyclerView rvMusic, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectInvalid = cbSelectInvalid;
    this.cbSelectAll = cbSelectAll;
    this.tvSelectAll = tvSelectAll;
    this.tvEmpty = tvEmpty;
    this.layEdit = layEdit;
    this.rvPlaylist = rvPlaylist;
    this.tvManage = tvManage;
    this.tvDelete = tvDelete;
    this.ivPlayMode = ivPlayMode;
    this.btnVolume = btnVolume;
    this.ivPlay = ivPlay;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnClearAll = btnClearAll;
    this.ivAvatar = ivAvatar;
    this.btnSelectAll = btnSelectAll;
    this.btnSelectInvalid = btnSelectInvalid;
    this.btnSync = btnSync;
    this.btnShare = btnShare;
    this.layCurrentMusic = layCurrentMusic;
    this.layPlayControl = layPlayControl;
    this.tvMusicName = tvMusicName;
    this.tvMusicDesc = tvMusicDesc;
    this.rvMusic = rvMusic;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so that the concrete binding decides how storing a view model triggers a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomMusicListVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomMusicListVM getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its typed binding. It is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRoomMusicListBinding>inflateInternal(inflater, R.layout.activity_room_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityRoomMusicListBinding>inflateInternal(inflater, R.layout.activity_room_music_list, null, false, component);
  }

  public static ActivityRoomMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_room_music_list layout, because the cast assumes
    // the binding found for it has this type.
    return (ActivityRoomMusicListBinding) bind(component, view, R.layout.activity_room_music_list);
  }
}
