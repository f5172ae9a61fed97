/*
 * Declares the typed views of the activity_room_music_friend_share_list layout: thirteen final
 * view fields, a bindable view model slot, and static inflate and bind methods that hand this
 * layout's id to ViewDataBinding. A concrete subclass passes the views in the constructor's
 * parameter order and implements setVm. getVm returns mVm, which stays null until a subclass
 * assigns it. The field types must match the views in the layout, because the subclass casts each
 * mapped view to the declared type.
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
 * Binding for the activity_room_music_friend_share_list layout: its views are found by id.
 */
public abstract class ActivityRoomMusicFriendShareListBinding extends ViewDataBinding {

  /**
   * This is the view with id tvCount in the mapped layout. It is final, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library. It is typed as the concrete class, so
   * its library methods can be called without a cast.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * cbSelectInvalid and cbSelectAll are two separate CheckBoxes. No expression binds their checked
   * state, so callers must read it and set it themselves.
   */
  @NonNull
  public final android.widget.CheckBox cbSelectInvalid;

  @NonNull
  public final android.widget.CheckBox cbSelectAll;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView btnDelete;

  /**
   * The three FrameLayout fields are plain containers. This class sets nothing on them, so any
   * showing or hiding is done by callers.
   */
  @NonNull
  public final android.widget.FrameLayout layoutEditBar;

  @NonNull
  public final android.widget.FrameLayout layoutSelectAll;

  @NonNull
  public final android.widget.FrameLayout layoutSelectInvalid;

  @NonNull
  public final android.widget.TextView btnAddPlaylist;

  @NonNull
  public final android.widget.TextView btnAction;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomMusicFriendShareListVM mVm;

  /**
   * The views must arrive in exactly this order. Swapping two of the same type, for example the
   * two CheckBoxes or any two TextViews, would still compile but would store each view in the
   * other's field.
   */
  protected ActivityRoomMusicFriendShareListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.CheckBox cbSelectInvalid, android.widget.CheckBox cbSelectAll, android.widget.TextView tvSelectAll, android.widget.TextView tvEdit, android.widget.TextView btnDelete, android.widget.FrameLayout layoutEditBar, android.widget.FrameLayout layoutSelectAll, android.widget.FrameLayout layoutSelectInvalid, android.widget.TextView btnAddPlaylist, android.widget.TextView btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.cbSelectInvalid = cbSelectInvalid;
    this.cbSelectAll = cbSelectAll;
    this.tvSelectAll = tvSelectAll;
    this.tvEdit = tvEdit;
    this.btnDelete = btnDelete;
    this.layoutEditBar = layoutEditBar;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutSelectInvalid = layoutSelectInvalid;
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnAction = btnAction;
  }

  /**
   * Abstract so that the concrete binding decides how a new view model is stored and how the
   * rebind is triggered.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomMusicFriendShareListVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomMusicFriendShareListVM getVm() {
    // Returns only what was last stored. Null means setVm has not run or was passed null.
    return mVm;
  }

  @NonNull
  public static ActivityRoomMusicFriendShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicFriendShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_room_music_friend_share_list and returns its typed binding. When
    // attachToRoot is true, the result is added to root.
    return ViewDataBinding.<ActivityRoomMusicFriendShareListBinding>inflateInternal(inflater, R.layout.activity_room_music_friend_share_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMusicFriendShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMusicFriendShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityRoomMusicFriendShareListBinding>inflateInternal(inflater, R.layout.activity_room_music_friend_share_list, null, false, component);
  }

  public static ActivityRoomMusicFriendShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMusicFriendShareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding found for it is of
    // this type.
    return (ActivityRoomMusicFriendShareListBinding) bind(component, view, R.layout.activity_room_music_friend_share_list);
  }
}
