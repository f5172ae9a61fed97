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
 * View binding for the activity_bbs_mood_post layout.
 */
public final class ActivityBbsMoodPostBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView previewContent;

  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView avatar;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView previewLayout;

  @NonNull
  public final android.widget.TextView publishBtn;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.ImageView stateImage;

  @NonNull
  public final android.widget.TextView stateName;

  @NonNull
  public final android.widget.FrameLayout templateContainer;

  @NonNull
  public final android.widget.ImageView templateImage;

  @NonNull
  public final android.widget.TextView previewBtn;

  @NonNull
  public final android.widget.TextView directPublishBtn;

  @NonNull
  public final android.widget.TextView reloadBtn;

  @NonNull
  public final android.view.View photoPreview;

  private ActivityBbsMoodPostBinding(@NonNull LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.EditText contentEdit, @NonNull android.widget.TextView countText, @NonNull android.widget.TextView previewContent, @NonNull me.gardavo.venus.base.view.DynamicImageView avatar, @NonNull android.widget.TextView nameText, @NonNull android.widget.ImageView previewLayout, @NonNull android.widget.TextView publishBtn, @NonNull android.view.View emptyView, @NonNull android.widget.ImageView stateImage, @NonNull android.widget.TextView stateName, @NonNull android.widget.FrameLayout templateContainer, @NonNull android.widget.ImageView templateImage, @NonNull android.widget.TextView previewBtn, @NonNull android.widget.TextView directPublishBtn, @NonNull android.widget.TextView reloadBtn, @NonNull android.view.View photoPreview) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentEdit = contentEdit;
    this.countText = countText;
    this.previewContent = previewContent;
    this.avatar = avatar;
    this.nameText = nameText;
    this.previewLayout = previewLayout;
    this.publishBtn = publishBtn;
    this.emptyView = emptyView;
    this.stateImage = stateImage;
    this.stateName = stateName;
    this.templateContainer = templateContainer;
    this.templateImage = templateImage;
    this.previewBtn = previewBtn;
    this.directPublishBtn = directPublishBtn;
    this.reloadBtn = reloadBtn;
    this.photoPreview = photoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsMoodPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsMoodPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bbs_mood_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsMoodPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      android.widget.EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.countText;
      android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.previewContent;
      android.widget.TextView previewContent = ViewBindings.findChildViewById(rootView, id);
      if (previewContent == null) {
        break missingId;
      }

      id = R.id.avatar;
      me.gardavo.venus.base.view.DynamicImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      android.widget.ImageView previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      android.widget.TextView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.emptyView;
      android.view.View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.stateImage;
      android.widget.ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.stateName;
      android.widget.TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.templateContainer;
      android.widget.FrameLayout templateContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateContainer == null) {
        break missingId;
      }

      id = R.id.templateImage;
      android.widget.ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      android.widget.TextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.directPublishBtn;
      android.widget.TextView directPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (directPublishBtn == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      android.widget.TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.photoPreview;
      android.view.View photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      return new ActivityBbsMoodPostBinding((LinearLayout) rootView, recyclerView, contentEdit, countText, previewContent, avatar, nameText, previewLayout, publishBtn, emptyView, stateImage, stateName, templateContainer, templateImage, previewBtn, directPublishBtn, reloadBtn, photoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
