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
 * View binding for the activity_dark_game_card_edit layout.
 */
public final class ActivityDarkGameCardEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final android.widget.ImageView gameImage;

  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameNameView;

  @NonNull
  public final android.widget.FrameLayout areaLayout;

  @NonNull
  public final android.widget.TextView areaView;

  @NonNull
  public final android.widget.TextView areaValue;

  @NonNull
  public final android.widget.LinearLayout rankLayout;

  @NonNull
  public final android.widget.TextView rankSelectorText;

  @NonNull
  public final android.widget.TextView rankValueText;

  @NonNull
  public final android.widget.FrameLayout laneLayout;

  @NonNull
  public final android.widget.TextView laneSelectorText;

  @NonNull
  public final android.widget.TextView laneValue;

  @NonNull
  public final android.widget.LinearLayout tagLayout;

  @NonNull
  public final android.widget.TextView tagSelectorText;

  @NonNull
  public final android.widget.TextView nicknameView;

  @NonNull
  public final android.widget.TextView auditTip;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.FrameLayout waterBottleView;

  @NonNull
  public final android.widget.TextView tagHint;

  @NonNull
  public final android.widget.ImageView imageContainerLayout;

  private ActivityDarkGameCardEditBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView bgImage, @NonNull android.widget.ImageView gameImage, @NonNull android.widget.ImageView gameIcon, @NonNull android.widget.TextView gameNameView, @NonNull android.widget.FrameLayout areaLayout, @NonNull android.widget.TextView areaView, @NonNull android.widget.TextView areaValue, @NonNull android.widget.LinearLayout rankLayout, @NonNull android.widget.TextView rankSelectorText, @NonNull android.widget.TextView rankValueText, @NonNull android.widget.FrameLayout laneLayout, @NonNull android.widget.TextView laneSelectorText, @NonNull android.widget.TextView laneValue, @NonNull android.widget.LinearLayout tagLayout, @NonNull android.widget.TextView tagSelectorText, @NonNull android.widget.TextView nicknameView, @NonNull android.widget.TextView auditTip, @NonNull android.widget.ImageView backView, @NonNull android.widget.TextView submitButton, @NonNull android.widget.FrameLayout waterBottleView, @NonNull android.widget.TextView tagHint, @NonNull android.widget.ImageView imageContainerLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.gameImage = gameImage;
    this.gameIcon = gameIcon;
    this.gameNameView = gameNameView;
    this.areaLayout = areaLayout;
    this.areaView = areaView;
    this.areaValue = areaValue;
    this.rankLayout = rankLayout;
    this.rankSelectorText = rankSelectorText;
    this.rankValueText = rankValueText;
    this.laneLayout = laneLayout;
    this.laneSelectorText = laneSelectorText;
    this.laneValue = laneValue;
    this.tagLayout = tagLayout;
    this.tagSelectorText = tagSelectorText;
    this.nicknameView = nicknameView;
    this.auditTip = auditTip;
    this.backView = backView;
    this.submitButton = submitButton;
    this.waterBottleView = waterBottleView;
    this.tagHint = tagHint;
    this.imageContainerLayout = imageContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkGameCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkGameCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dark_game_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkGameCardEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.gameNameView;
      android.widget.TextView gameNameView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameView == null) {
        break missingId;
      }

      id = R.id.areaLayout;
      android.widget.FrameLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.areaView;
      android.widget.TextView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.areaValue;
      android.widget.TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      android.widget.LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankSelectorText;
      android.widget.TextView rankSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (rankSelectorText == null) {
        break missingId;
      }

      id = R.id.rankValueText;
      android.widget.TextView rankValueText = ViewBindings.findChildViewById(rootView, id);
      if (rankValueText == null) {
        break missingId;
      }

      id = R.id.laneLayout;
      android.widget.FrameLayout laneLayout = ViewBindings.findChildViewById(rootView, id);
      if (laneLayout == null) {
        break missingId;
      }

      id = R.id.laneSelectorText;
      android.widget.TextView laneSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (laneSelectorText == null) {
        break missingId;
      }

      id = R.id.laneValue;
      android.widget.TextView laneValue = ViewBindings.findChildViewById(rootView, id);
      if (laneValue == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      android.widget.LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagSelectorText;
      android.widget.TextView tagSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (tagSelectorText == null) {
        break missingId;
      }

      id = R.id.nicknameView;
      android.widget.TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.auditTip;
      android.widget.TextView auditTip = ViewBindings.findChildViewById(rootView, id);
      if (auditTip == null) {
        break missingId;
      }

      id = R.id.backView;
      android.widget.ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.waterBottleView;
      android.widget.FrameLayout waterBottleView = ViewBindings.findChildViewById(rootView, id);
      if (waterBottleView == null) {
        break missingId;
      }

      id = R.id.tagHint;
      android.widget.TextView tagHint = ViewBindings.findChildViewById(rootView, id);
      if (tagHint == null) {
        break missingId;
      }

      id = R.id.imageContainerLayout;
      android.widget.ImageView imageContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerLayout == null) {
        break missingId;
      }

      return new ActivityDarkGameCardEditBinding((LinearLayout) rootView, bgImage, gameImage, gameIcon, gameNameView, areaLayout, areaView, areaValue, rankLayout, rankSelectorText, rankValueText, laneLayout, laneSelectorText, laneValue, tagLayout, tagSelectorText, nicknameView, auditTip, backView, submitButton, waterBottleView, tagHint, imageContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
