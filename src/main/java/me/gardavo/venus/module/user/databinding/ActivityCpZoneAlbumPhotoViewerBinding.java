/*
 * Binds the activity_cp_zone_album_photo_viewer layout without exposing any views or variables, so
 * its job is to inflate the layout and give access to its root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_cp_zone_album_photo_viewer; the ones
 * without a ViewGroup pass null and false. bind adopts an existing tree, and overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_cp_zone_album_photo_viewer layout.
 */
public abstract class ActivityCpZoneAlbumPhotoViewerBinding extends ViewDataBinding {

  /**
   * Keeps no fields; the observed-field count goes to ViewDataBinding as given.
   */
  protected ActivityCpZoneAlbumPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityCpZoneAlbumPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAlbumPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneAlbumPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_cp_zone_album_photo_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no layout parameters from a parent.
   */
  @NonNull
  public static ActivityCpZoneAlbumPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneAlbumPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpZoneAlbumPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_cp_zone_album_photo_viewer, null, false, component);
  }

  /**
   * Because the layout id is fixed, view must come from activity_cp_zone_album_photo_viewer.
   */
  public static ActivityCpZoneAlbumPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneAlbumPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpZoneAlbumPhotoViewerBinding) bind(component, view, R.layout.activity_cp_zone_album_photo_viewer);
  }
}
