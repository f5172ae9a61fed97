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
 * View binding for the activity_music_edit layout.
 */
public final class ActivityMusicEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.EditText lyricsInput;

  private ActivityMusicEditBinding(@NonNull LinearLayout rootView, @NonNull android.widget.EditText lyricsInput) {
    this.rootView = rootView;
    this.lyricsInput = lyricsInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyricsInput;
      android.widget.EditText lyricsInput = ViewBindings.findChildViewById(rootView, id);
      if (lyricsInput == null) {
        break missingId;
      }

      return new ActivityMusicEditBinding((LinearLayout) rootView, lyricsInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
