/*
 * Typed binding for item_cp_zone_upload_photo_album, exposing the tvPhotoCount TextView and the
 * ivSelected ImageView as final fields. The inflate overloads and bind all resolve through
 * ViewDataBinding with this layout id. Those taking no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions. The binding writes nothing to
 * these views, so callers set their content directly.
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
 * Binding for the item_cp_zone_upload_photo_album layout.
 */
public abstract class ItemCpZoneUploadPhotoAlbumBinding extends ViewDataBinding {

  /**
   * A TextView taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final android.widget.TextView tvPhotoCount;

  /**
   * An ImageView taken from slot 2. The two fields have unrelated view types, so swapped slots
   * would fail the cast.
   */
  @NonNull
  public final android.widget.ImageView ivSelected;

  protected ItemCpZoneUploadPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPhotoCount, android.widget.ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhotoCount = tvPhotoCount;
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static ItemCpZoneUploadPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneUploadPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false takes only layout params from it.
    return ViewDataBinding.<ItemCpZoneUploadPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_cp_zone_upload_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneUploadPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneUploadPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneUploadPhotoAlbumBinding>inflateInternal(inflater, R.layout.item_cp_zone_upload_photo_album, null, false, component);
  }

  public static ItemCpZoneUploadPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneUploadPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be this layout's root for the cast to hold.
    return (ItemCpZoneUploadPhotoAlbumBinding) bind(component, view, R.layout.item_cp_zone_upload_photo_album);
  }
}
