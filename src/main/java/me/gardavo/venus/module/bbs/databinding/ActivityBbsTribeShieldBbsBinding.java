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
 * View binding for the activity_bbs_tribe_shield_bbs layout.
 */
public final class ActivityBbsTribeShieldBbsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView numberView;

  @NonNull
  public final android.widget.FrameLayout reasonLayout;

  @NonNull
  public final android.widget.FrameLayout mediaContainer;

  @NonNull
  public final android.widget.ImageView addMediaIcon;

  private ActivityBbsTribeShieldBbsBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView numberView, @NonNull android.widget.FrameLayout reasonLayout, @NonNull android.widget.FrameLayout mediaContainer, @NonNull android.widget.ImageView addMediaIcon) {
    this.rootView = rootView;
    this.numberView = numberView;
    this.reasonLayout = reasonLayout;
    this.mediaContainer = mediaContainer;
    this.addMediaIcon = addMediaIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsTribeShieldBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsTribeShieldBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bbs_tribe_shield_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsTribeShieldBbsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberView;
      android.widget.ImageView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      android.widget.FrameLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      android.widget.FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.addMediaIcon;
      android.widget.ImageView addMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMediaIcon == null) {
        break missingId;
      }

      return new ActivityBbsTribeShieldBbsBinding((LinearLayout) rootView, numberView, reasonLayout, mediaContainer, addMediaIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
