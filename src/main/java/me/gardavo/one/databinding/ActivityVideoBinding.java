/*
 * View binding for activity_video, holding a FrameLayout root and eight required children for
 * playback, loading and the completion and unwifi states. Several field names differ from their
 * layout ids: bottomLayout is fl_video_bottom, loadingIcon is loadingicon, playButton is
 * play_video, quitButton is quit_act, completeText is tv_video_complete and unwifiLayout is
 * unwifi_ly. bind checks the views one by one and throws on the first missing one. inflate adds
 * the root to a parent itself when asked.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to FrameLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final Button playButton;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final LinearLayout unwifiLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull FrameLayout bottomLayout, @NonNull ProgressBar loadingIcon,
      @NonNull Button playButton, @NonNull Button quitButton, @NonNull TextView completeText,
      @NonNull LinearLayout unwifiLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomLayout = bottomLayout;
    this.loadingIcon = loadingIcon;
    this.playButton = playButton;
    this.quitButton = quitButton;
    this.completeText = completeText;
    this.unwifiLayout = unwifiLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not the parent, is returned. It
    // is added manually below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error after the block can name it.
    int id;
    // A break from any lookup skips construction and goes to the error path. If all eight lookups
    // succeed, the method returns from inside the block.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // The lookup uses the layout id fl_video_bottom, but the value is stored in bottomLayout.
      id = R.id.fl_video_bottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.loadingicon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.play_video;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.quit_act;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.tv_video_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.unwifi_ly;
      LinearLayout unwifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (unwifiLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ActivityVideoBinding((FrameLayout) rootView, backView, bottomLayout, loadingIcon,
          playButton, quitButton, completeText, unwifiLayout, videoView);
    }
    // For example, if play_video is missing but backView, fl_video_bottom and loadingicon are
    // present, id still holds R.id.play_video here, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
