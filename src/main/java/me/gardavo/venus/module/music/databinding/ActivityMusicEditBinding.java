/*
 * Gives typed access to the lyric editor layout. Every static inflate and bind leads to
 * ViewDataBinding's helpers with R.layout.activity_music_edit, which build the concrete subclass.
 * That subclass passes the one EditText found by id into the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component, so a caller needs the
 * deprecated ones only to supply its own component.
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
 * Binding for the activity_music_edit layout: its views are found by id.
 */
public abstract class ActivityMusicEditBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; it is non-null because the subclass takes it from the layout's
   * lyricsInput id.
   */
  @NonNull
  public final android.widget.EditText lyricsInput;

  protected ActivityMusicEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText lyricsInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyricsInput = lyricsInput;
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicEditBinding>inflateInternal(inflater, R.layout.activity_music_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout params come from no container and nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicEditBinding>inflateInternal(inflater, R.layout.activity_music_edit, null, false, component);
  }

  public static ActivityMusicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the binding for a view already inflated from activity_music_edit; the cast expects a
    // view of that layout.
    return (ActivityMusicEditBinding) bind(component, view, R.layout.activity_music_edit);
  }
}
