/*
 * Gives typed access to the main adding page. It holds two text views for the song and singer, an
 * editable lyric, a control view and the nested binding of the included recording panel for each
 * half. The inflate and bind statics resolve to ViewDataBinding helpers with
 * R.layout.activity_music_main, which return the concrete subclass. That subclass's constructor
 * fills every final field in the order the protected constructor lists them.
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
 * Binding for the activity_music_main layout: its views are found by id.
 */
public abstract class ActivityMusicMainBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView songName;

  @NonNull
  public final android.widget.TextView singerName;

  @NonNull
  public final android.widget.EditText upperLyricEdit;

  @NonNull
  public final android.widget.EditText lowerLyricEdit;

  @NonNull
  public final android.view.View upperControl;

  /**
   * A child binding, not a view: its views are reached through its getRoot(). It comes from the
   * include when this binding's tree is mapped.
   */
  @NonNull
  public final LayoutMusicRecordPanelBinding upperPanel;

  @NonNull
  public final android.view.View lowerControl;

  /**
   * The lower half's panel, a separate instance from upperPanel although both come from the same
   * layout.
   */
  @NonNull
  public final LayoutMusicRecordPanelBinding lowerPanel;

  /**
   * Arguments must come in this order; the subclass passes bindings slots 1 to 8 to them one to
   * one.
   */
  protected ActivityMusicMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView songName, android.widget.TextView singerName, android.widget.EditText upperLyricEdit, android.widget.EditText lowerLyricEdit, android.view.View upperControl, LayoutMusicRecordPanelBinding upperPanel, android.view.View lowerControl, LayoutMusicRecordPanelBinding lowerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songName = songName;
    this.singerName = singerName;
    this.upperLyricEdit = upperLyricEdit;
    this.lowerLyricEdit = lowerLyricEdit;
    this.upperControl = upperControl;
    this.upperPanel = upperPanel;
    this.lowerControl = lowerControl;
    this.lowerPanel = lowerPanel;
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicMainBinding>inflateInternal(inflater, R.layout.activity_music_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityMusicMainBinding>inflateInternal(inflater, R.layout.activity_music_main, null, false, component);
  }

  public static ActivityMusicMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicMainBinding) bind(component, view, R.layout.activity_music_main);
  }
}
