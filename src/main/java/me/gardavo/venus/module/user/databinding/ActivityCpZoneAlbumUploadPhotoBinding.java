/*
 * Gives typed access to the upload-photo screen's five id-bearing views and its
 * CpZoneAlbumUploadPhotoVM variable. An instance comes from inflate, which builds
 * R.layout.activity_cp_zone_album_upload_photo through ViewDataBinding.inflateInternal, or from
 * bind on an existing tree. The concrete binding fills the final view fields once in the
 * constructor, in the order refreshLayout, recyclerView, containerView, emptyView, albumToggle.
 * The model lives in the shared mVm field, which the abstract setVm writes and getVm reads.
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
 * Binding for the activity_cp_zone_album_upload_photo layout: its views are found by id.
 */
public abstract class ActivityCpZoneAlbumUploadPhotoBinding extends ViewDataBinding {

  /**
   * Each view field is final: the constructor sets it once and it points at the same view for the
   * binding's life.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout containerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View emptyView;

  /**
   * A CheckBox whose checked state is not bound here, so callers read or set it directly.
   */
  @NonNull
  public final android.widget.CheckBox albumToggle;

  @Bindable
  protected me.gardavo.venus.module.user.vm.CpZoneAlbumUploadPhotoVM mVm;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array.
   */
  protected ActivityCpZoneAlbumUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout containerView, android.view.View emptyView, android.widget.CheckBox albumToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.containerView = containerView;
    this.emptyView = emptyView;
    this.albumToggle = albumToggle;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneAlbumUploadPhotoVM vm);

  /**
   * Returns whatever setVm last stored, which may be null.
   */
  @Nullable
  public me.gardavo.venus.module.user.vm.CpZoneAlbumUploadPhotoVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated tree.
   */
  @NonNull
  public static ActivityCpZoneAlbumUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAlbumUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneAlbumUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_cp_zone_album_upload_photo, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCpZoneAlbumUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAlbumUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneAlbumUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_cp_zone_album_upload_photo, null, false, component);
  }

  /**
   * The view must have been inflated from activity_cp_zone_album_upload_photo, because that fixed
   * layout id is passed along.
   */
  public static ActivityCpZoneAlbumUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneAlbumUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpZoneAlbumUploadPhotoBinding) bind(component, view, R.layout.activity_cp_zone_album_upload_photo);
  }
}
