/*
 * Gives typed access to the 23 views of the activity_singer_info layout and to the SingerInfoVM
 * variable bound to it. Static inflate and bind methods get a binding for that layout id. The
 * concrete subclass then passes each view it finds to the constructor, which stores it in a final
 * field. The view model lives in mVm; the abstract setVm writes it and getVm reads it back.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the activity_singer_info layout: its views are found by id.
 */
public abstract class ActivitySingerInfoBinding extends ViewDataBinding {

  /**
   * Each view field is final and is assigned once in the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbums;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrders;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View missionEntry;

  @NonNull
  public final android.view.View singCabaretEntry;

  @NonNull
  public final android.view.View singerRecommendEntry;

  @NonNull
  public final android.view.View recommendHelpEntry;

  @NonNull
  public final android.widget.TextView bindRoomButton;

  @NonNull
  public final android.widget.TextView uploadAlbumButton;

  @NonNull
  public final android.widget.TextView uploadSongButton;

  @NonNull
  public final android.widget.TextView tvOrderFilter;

  @NonNull
  public final android.widget.TextView tvAlbumHint;

  @NonNull
  public final android.view.View orderEmptyView;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.ImageView ivSingerIcon;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.RatingBar ratingScore;

  @NonNull
  public final android.widget.FrameLayout bindRoomLayout;

  @NonNull
  public final android.widget.FrameLayout boundRoomLayout;

  @NonNull
  public final android.widget.TextView tvOrderCount;

  /**
   * While a view model is set, the subclass attaches a watcher here that copies the trimmed text
   * into the view model's room id LiveData.
   */
  @NonNull
  public final android.widget.EditText roomIdInput;

  /**
   * Null until setVm runs; the subclass's setVm reports each change as the property BR.vm.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.SingerInfoVM mVm;

  /**
   * Parameter order must match slots 1 to 23 of the subclass's id table, because the views are
   * passed by position. Many neighbouring parameters share a type, so a reordering would still
   * compile but would assign views to the wrong fields.
   */
  protected ActivitySingerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAlbums, androidx.recyclerview.widget.RecyclerView rvOrders, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View missionEntry, android.view.View singCabaretEntry, android.view.View singerRecommendEntry, android.view.View recommendHelpEntry, android.widget.TextView bindRoomButton, android.widget.TextView uploadAlbumButton, android.widget.TextView uploadSongButton, android.widget.TextView tvOrderFilter, android.widget.TextView tvAlbumHint, android.view.View orderEmptyView, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.ImageView ivSingerIcon, android.widget.TextView tvLevel, android.widget.TextView tvScore, android.widget.RatingBar ratingScore, android.widget.FrameLayout bindRoomLayout, android.widget.FrameLayout boundRoomLayout, android.widget.TextView tvOrderCount, android.widget.EditText roomIdInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbums = rvAlbums;
    this.rvOrders = rvOrders;
    this.refreshLayout = refreshLayout;
    this.missionEntry = missionEntry;
    this.singCabaretEntry = singCabaretEntry;
    this.singerRecommendEntry = singerRecommendEntry;
    this.recommendHelpEntry = recommendHelpEntry;
    this.bindRoomButton = bindRoomButton;
    this.uploadAlbumButton = uploadAlbumButton;
    this.uploadSongButton = uploadSongButton;
    this.tvOrderFilter = tvOrderFilter;
    this.tvAlbumHint = tvAlbumHint;
    this.orderEmptyView = orderEmptyView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivSingerIcon = ivSingerIcon;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
    this.ratingScore = ratingScore;
    this.bindRoomLayout = bindRoomLayout;
    this.boundRoomLayout = boundRoomLayout;
    this.tvOrderCount = tvOrderCount;
    this.roomIdInput = roomIdInput;
  }

  /**
   * The subclass also swaps the room id watcher here; passing null removes it and attaches none.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerInfoVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.SingerInfoVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot false, the root only supplies layout params.
   */
  @NonNull
  public static ActivitySingerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_singer_info through the library, which builds the concrete binding
   * for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySingerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerInfoBinding>inflateInternal(inflater, R.layout.activity_singer_info, root, attachToRoot, component);
  }

  /**
   * Shortest form: default component and no parent.
   */
  @NonNull
  public static ActivitySingerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and attachToRoot false, so the returned root is not added to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySingerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerInfoBinding>inflateInternal(inflater, R.layout.activity_singer_info, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static ActivitySingerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of activity_singer_info, since the lookup is
   * keyed on that layout id.
   */
  @Deprecated
  public static ActivitySingerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingerInfoBinding) bind(component, view, R.layout.activity_singer_info);
  }
}
