/*
 * Wraps the recording panel layout with no view fields, so callers find its views through
 * getRoot(). Its only entry is bind on an existing view, cast from what ViewDataBinding returns
 * for R.layout.layout_music_record_panel.
 */
package me.gardavo.venus.module.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.music.R;

/** Binding for the layout_music_record_panel layout (a half's recording: play, length, delete), included twice by activity_music_main. */
public abstract class LayoutMusicRecordPanelBinding extends ViewDataBinding {

  protected LayoutMusicRecordPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutMusicRecordPanelBinding bind(@NonNull View view) {
    return (LayoutMusicRecordPanelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_music_record_panel);
  }
}
