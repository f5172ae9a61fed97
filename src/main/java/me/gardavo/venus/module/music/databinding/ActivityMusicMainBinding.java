package me.gardavo.venus.module.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.module.music.R;

/**
 * View binding for the activity_music_main layout.
 */
public final class ActivityMusicMainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final android.view.View upperPanel;

  @NonNull
  public final android.view.View lowerControl;

  @NonNull
  public final android.view.View lowerPanel;

  private ActivityMusicMainBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView songName, @NonNull android.widget.TextView singerName, @NonNull android.widget.EditText upperLyricEdit, @NonNull android.widget.EditText lowerLyricEdit, @NonNull android.view.View upperControl, @NonNull android.view.View upperPanel, @NonNull android.view.View lowerControl, @NonNull android.view.View lowerPanel) {
    this.rootView = rootView;
    this.songName = songName;
    this.singerName = singerName;
    this.upperLyricEdit = upperLyricEdit;
    this.lowerLyricEdit = lowerLyricEdit;
    this.upperControl = upperControl;
    this.upperPanel = upperPanel;
    this.lowerControl = lowerControl;
    this.lowerPanel = lowerPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.songName;
      android.widget.TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.singerName;
      android.widget.TextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      id = R.id.upperLyricEdit;
      android.widget.EditText upperLyricEdit = ViewBindings.findChildViewById(rootView, id);
      if (upperLyricEdit == null) {
        break missingId;
      }

      id = R.id.lowerLyricEdit;
      android.widget.EditText lowerLyricEdit = ViewBindings.findChildViewById(rootView, id);
      if (lowerLyricEdit == null) {
        break missingId;
      }

      id = R.id.upperControl;
      android.view.View upperControl = ViewBindings.findChildViewById(rootView, id);
      if (upperControl == null) {
        break missingId;
      }

      id = R.id.upperPanel;
      android.view.View upperPanel = ViewBindings.findChildViewById(rootView, id);
      if (upperPanel == null) {
        break missingId;
      }

      id = R.id.lowerControl;
      android.view.View lowerControl = ViewBindings.findChildViewById(rootView, id);
      if (lowerControl == null) {
        break missingId;
      }

      id = R.id.lowerPanel;
      android.view.View lowerPanel = ViewBindings.findChildViewById(rootView, id);
      if (lowerPanel == null) {
        break missingId;
      }

      return new ActivityMusicMainBinding((LinearLayout) rootView, songName, singerName, upperLyricEdit, lowerLyricEdit, upperControl, upperPanel, lowerControl, lowerPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
