package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.module.bbs.R;

/**
 * View binding for the activity_bbs_love_post_edit layout.
 */
public final class ActivityBbsLovePostEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivUserAvatar;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.LinearLayout llStartDate;

  @NonNull
  public final android.widget.ImageView ivFriendAvatar;

  @NonNull
  public final android.widget.LinearLayout llLoveState;

  @NonNull
  public final android.widget.TextView tvLoveState;

  @NonNull
  public final android.widget.TextView tvStartDate;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.ImageView ivClearFriend;

  @NonNull
  public final android.widget.ImageView ivAddMedia;

  @NonNull
  public final android.widget.TextView tvFriendName;

  @NonNull
  public final android.widget.FrameLayout flMediaContainer;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvContentCount;

  private ActivityBbsLovePostEditBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivUserAvatar, @NonNull android.widget.TextView tvUserName, @NonNull android.widget.LinearLayout llStartDate, @NonNull android.widget.ImageView ivFriendAvatar, @NonNull android.widget.LinearLayout llLoveState, @NonNull android.widget.TextView tvLoveState, @NonNull android.widget.TextView tvStartDate, @NonNull android.widget.TextView tvSubmit, @NonNull android.widget.ImageView ivClearFriend, @NonNull android.widget.ImageView ivAddMedia, @NonNull android.widget.TextView tvFriendName, @NonNull android.widget.FrameLayout flMediaContainer, @NonNull android.widget.EditText etContent, @NonNull android.widget.TextView tvContentCount) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.llStartDate = llStartDate;
    this.ivFriendAvatar = ivFriendAvatar;
    this.llLoveState = llLoveState;
    this.tvLoveState = tvLoveState;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
    this.ivClearFriend = ivClearFriend;
    this.ivAddMedia = ivAddMedia;
    this.tvFriendName = tvFriendName;
    this.flMediaContainer = flMediaContainer;
    this.etContent = etContent;
    this.tvContentCount = tvContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsLovePostEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsLovePostEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bbs_love_post_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsLovePostEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserAvatar;
      android.widget.ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      android.widget.LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ivFriendAvatar;
      android.widget.ImageView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.llLoveState;
      android.widget.LinearLayout llLoveState = ViewBindings.findChildViewById(rootView, id);
      if (llLoveState == null) {
        break missingId;
      }

      id = R.id.tvLoveState;
      android.widget.TextView tvLoveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveState == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      android.widget.TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      android.widget.TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.ivClearFriend;
      android.widget.ImageView ivClearFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFriend == null) {
        break missingId;
      }

      id = R.id.ivAddMedia;
      android.widget.ImageView ivAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMedia == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      android.widget.TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.flMediaContainer;
      android.widget.FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.etContent;
      android.widget.EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      android.widget.TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      return new ActivityBbsLovePostEditBinding((LinearLayout) rootView, ivUserAvatar, tvUserName, llStartDate, ivFriendAvatar, llLoveState, tvLoveState, tvStartDate, tvSubmit, ivClearFriend, ivAddMedia, tvFriendName, flMediaContainer, etContent, tvContentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
