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
 * View binding for the activity_find_buddy_card_edit layout.
 */
public final class ActivityFindBuddyCardEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.ImageView imageParent;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView disturbTipCloseButton;

  @NonNull
  public final android.widget.TextView chatSettingsButton;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.view.View voiceArea;

  @NonNull
  public final android.widget.ImageView voiceButton;

  @NonNull
  public final android.widget.TextView voiceResetButton;

  @NonNull
  public final android.widget.TextView disturbTip;

  @NonNull
  public final android.widget.ImageView voiceIcon;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView voiceAnim;

  @NonNull
  public final android.widget.TextView voiceDuration;

  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final android.widget.ImageView gameImage;

  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.view.View voiceAuditMask;

  @NonNull
  public final android.widget.TextView purposeLabel;

  @NonNull
  public final android.widget.FrameLayout purposeGroup;

  @NonNull
  public final android.widget.TextView areaLabel;

  @NonNull
  public final android.widget.FrameLayout areaGroup;

  @NonNull
  public final android.widget.TextView rankLabel;

  @NonNull
  public final android.widget.FrameLayout rankGroup;

  @NonNull
  public final android.widget.TextView laneLabel;

  @NonNull
  public final android.widget.FrameLayout laneGroup;

  @NonNull
  public final android.widget.TextView onlineLabel;

  @NonNull
  public final android.widget.FrameLayout onlineGroup;

  @NonNull
  public final android.widget.ImageView imgAuditMask;

  private ActivityFindBuddyCardEditBinding(@NonNull LinearLayout rootView, @NonNull android.widget.EditText contentEdit, @NonNull android.widget.ImageView imageParent, @NonNull android.widget.ImageView backButton, @NonNull android.widget.TextView disturbTipCloseButton, @NonNull android.widget.TextView chatSettingsButton, @NonNull android.widget.TextView submitButton, @NonNull android.view.View voiceArea, @NonNull android.widget.ImageView voiceButton, @NonNull android.widget.TextView voiceResetButton, @NonNull android.widget.TextView disturbTip, @NonNull android.widget.ImageView voiceIcon, @NonNull com.airbnb.lottie.LottieAnimationView voiceAnim, @NonNull android.widget.TextView voiceDuration, @NonNull android.widget.ImageView bgImage, @NonNull android.widget.ImageView gameImage, @NonNull android.widget.ImageView gameIcon, @NonNull android.widget.TextView gameName, @NonNull android.view.View voiceAuditMask, @NonNull android.widget.TextView purposeLabel, @NonNull android.widget.FrameLayout purposeGroup, @NonNull android.widget.TextView areaLabel, @NonNull android.widget.FrameLayout areaGroup, @NonNull android.widget.TextView rankLabel, @NonNull android.widget.FrameLayout rankGroup, @NonNull android.widget.TextView laneLabel, @NonNull android.widget.FrameLayout laneGroup, @NonNull android.widget.TextView onlineLabel, @NonNull android.widget.FrameLayout onlineGroup, @NonNull android.widget.ImageView imgAuditMask) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.imageParent = imageParent;
    this.backButton = backButton;
    this.disturbTipCloseButton = disturbTipCloseButton;
    this.chatSettingsButton = chatSettingsButton;
    this.submitButton = submitButton;
    this.voiceArea = voiceArea;
    this.voiceButton = voiceButton;
    this.voiceResetButton = voiceResetButton;
    this.disturbTip = disturbTip;
    this.voiceIcon = voiceIcon;
    this.voiceAnim = voiceAnim;
    this.voiceDuration = voiceDuration;
    this.bgImage = bgImage;
    this.gameImage = gameImage;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.voiceAuditMask = voiceAuditMask;
    this.purposeLabel = purposeLabel;
    this.purposeGroup = purposeGroup;
    this.areaLabel = areaLabel;
    this.areaGroup = areaGroup;
    this.rankLabel = rankLabel;
    this.rankGroup = rankGroup;
    this.laneLabel = laneLabel;
    this.laneGroup = laneGroup;
    this.onlineLabel = onlineLabel;
    this.onlineGroup = onlineGroup;
    this.imgAuditMask = imgAuditMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBuddyCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBuddyCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_buddy_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBuddyCardEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentEdit;
      android.widget.EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.imageParent;
      android.widget.ImageView imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.backButton;
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.disturbTipCloseButton;
      android.widget.TextView disturbTipCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (disturbTipCloseButton == null) {
        break missingId;
      }

      id = R.id.chatSettingsButton;
      android.widget.TextView chatSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingsButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.voiceArea;
      android.view.View voiceArea = ViewBindings.findChildViewById(rootView, id);
      if (voiceArea == null) {
        break missingId;
      }

      id = R.id.voiceButton;
      android.widget.ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.voiceResetButton;
      android.widget.TextView voiceResetButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceResetButton == null) {
        break missingId;
      }

      id = R.id.disturbTip;
      android.widget.TextView disturbTip = ViewBindings.findChildViewById(rootView, id);
      if (disturbTip == null) {
        break missingId;
      }

      id = R.id.voiceIcon;
      android.widget.ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voiceAnim;
      com.airbnb.lottie.LottieAnimationView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voiceDuration;
      android.widget.TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.bgImage;
      android.widget.ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.gameImage;
      android.widget.ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      android.widget.ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameName;
      android.widget.TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.voiceAuditMask;
      android.view.View voiceAuditMask = ViewBindings.findChildViewById(rootView, id);
      if (voiceAuditMask == null) {
        break missingId;
      }

      id = R.id.purposeLabel;
      android.widget.TextView purposeLabel = ViewBindings.findChildViewById(rootView, id);
      if (purposeLabel == null) {
        break missingId;
      }

      id = R.id.purposeGroup;
      android.widget.FrameLayout purposeGroup = ViewBindings.findChildViewById(rootView, id);
      if (purposeGroup == null) {
        break missingId;
      }

      id = R.id.areaLabel;
      android.widget.TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.areaGroup;
      android.widget.FrameLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.rankLabel;
      android.widget.TextView rankLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankLabel == null) {
        break missingId;
      }

      id = R.id.rankGroup;
      android.widget.FrameLayout rankGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankGroup == null) {
        break missingId;
      }

      id = R.id.laneLabel;
      android.widget.TextView laneLabel = ViewBindings.findChildViewById(rootView, id);
      if (laneLabel == null) {
        break missingId;
      }

      id = R.id.laneGroup;
      android.widget.FrameLayout laneGroup = ViewBindings.findChildViewById(rootView, id);
      if (laneGroup == null) {
        break missingId;
      }

      id = R.id.onlineLabel;
      android.widget.TextView onlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineLabel == null) {
        break missingId;
      }

      id = R.id.onlineGroup;
      android.widget.FrameLayout onlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (onlineGroup == null) {
        break missingId;
      }

      id = R.id.imgAuditMask;
      android.widget.ImageView imgAuditMask = ViewBindings.findChildViewById(rootView, id);
      if (imgAuditMask == null) {
        break missingId;
      }

      return new ActivityFindBuddyCardEditBinding((LinearLayout) rootView, contentEdit, imageParent, backButton, disturbTipCloseButton, chatSettingsButton, submitButton, voiceArea, voiceButton, voiceResetButton, disturbTip, voiceIcon, voiceAnim, voiceDuration, bgImage, gameImage, gameIcon, gameName, voiceAuditMask, purposeLabel, purposeGroup, areaLabel, areaGroup, rankLabel, rankGroup, laneLabel, laneGroup, onlineLabel, onlineGroup, imgAuditMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
