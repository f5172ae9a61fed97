/*
 * Gives typed access to the nine views of the activity_singer_upload_song layout and to a
 * SingerUploadSongVM variable. The views are three TextView controls, the album background image,
 * the album list, the songs container, the save text and two name EditText fields. Static inflate
 * and bind methods get the binding for that layout id. The concrete subclass passes the views to
 * the constructor, which keeps each in a final field, and the view model sits in mVm, set through
 * the abstract setVm and read by getVm.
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
 * Binding for the activity_singer_upload_song layout: its views are found by id.
 */
public abstract class ActivitySingerUploadSongBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.ImageView ivAlbumBg;

  @NonNull
  public final android.widget.TextView tvSelectBg;

  @NonNull
  public final android.widget.TextView btnAddSong;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbums;

  @NonNull
  public final android.widget.LinearLayout llSongs;

  @NonNull
  public final android.widget.EditText etAlbumName;

  @NonNull
  public final android.widget.EditText etSongName;

  /**
   * Null until assigned; getVm returns it as is.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.SingerUploadSongVM mVm;

  /**
   * Views arrive by position in field order. The two EditText and several TextView parameters
   * share types, so their order must match the caller's or views land in the wrong fields.
   */
  protected ActivitySingerUploadSongBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.ImageView ivAlbumBg, android.widget.TextView tvSelectBg, android.widget.TextView btnAddSong, android.widget.TextView btnSave, androidx.recyclerview.widget.RecyclerView rvAlbums, android.widget.LinearLayout llSongs, android.widget.EditText etAlbumName, android.widget.EditText etSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.ivAlbumBg = ivAlbumBg;
    this.tvSelectBg = tvSelectBg;
    this.btnAddSong = btnAddSong;
    this.btnSave = btnSave;
    this.rvAlbums = rvAlbums;
    this.llSongs = llSongs;
    this.etAlbumName = etAlbumName;
    this.etSongName = etSongName;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerUploadSongVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.SingerUploadSongVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySingerUploadSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, passing
   * R.layout.activity_singer_upload_song so the library builds the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySingerUploadSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerUploadSongBinding>inflateInternal(inflater, R.layout.activity_singer_upload_song, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingerUploadSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and attachToRoot false, so the returned root is not added to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySingerUploadSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerUploadSongBinding>inflateInternal(inflater, R.layout.activity_singer_upload_song, null, false, component);
  }

  public static ActivitySingerUploadSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view is the root of this layout.
   */
  @Deprecated
  public static ActivitySingerUploadSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingerUploadSongBinding) bind(component, view, R.layout.activity_singer_upload_song);
  }
}
