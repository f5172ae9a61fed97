/*
 * Gives typed fields for the eight views of activity_music_audio_record, and static factories that
 * inflate that layout or bind an existing view of it. Every factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its overload that takes one. Those overloads inflate or
 * bind R.layout.activity_music_audio_record through ViewDataBinding. The class is abstract, and
 * the object returned is the one the module's mapper builds for the layout.
 */
package me.gardavo.venus.module.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.music.R;

/**
 * Binding for the activity_music_audio_record layout: its views are found by id.
 */
public abstract class ActivityMusicAudioRecordBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * This is the module's own CircleProgress view, not a platform widget.
   */
  @NonNull
  public final me.gardavo.venus.base.view.CircleProgress circleProgress;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.ImageView btnRecord;

  @NonNull
  public final android.widget.TextView btnReset;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * The subclass hands the views in this order, each already cast to its field's type.
   */
  protected ActivityMusicAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, android.widget.TextView tvTitle, me.gardavo.venus.base.view.CircleProgress circleProgress, android.widget.TextView tvStatus, android.widget.TextView tvTip, android.widget.ImageView btnRecord, android.widget.TextView btnReset, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.circleProgress = circleProgress;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.btnRecord = btnRecord;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActivityMusicAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the default component fills the fourth
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicAudioRecordBinding>inflateInternal(inflater, R.layout.activity_music_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<ActivityMusicAudioRecordBinding>inflateInternal(inflater, R.layout.activity_music_audio_record, null, false, component);
  }

  public static ActivityMusicAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was inflated from another layout, because the result is
    // cast to this type.
    return (ActivityMusicAudioRecordBinding) bind(component, view, R.layout.activity_music_audio_record);
  }
}
