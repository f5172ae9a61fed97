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
 * View binding for the activity_new_user_post layout.
 */
public final class ActivityNewUserPostBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.view.View contentRoot;

  @NonNull
  public final android.view.View submitView;

  @NonNull
  public final android.widget.FrameLayout typeContainer;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  private ActivityNewUserPostBinding(@NonNull LinearLayout rootView, @NonNull android.view.View contentRoot, @NonNull android.view.View submitView, @NonNull android.widget.FrameLayout typeContainer, @NonNull android.widget.LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.submitView = submitView;
    this.typeContainer = typeContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentRoot;
      android.view.View contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.submitView;
      android.view.View submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      android.widget.FrameLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ActivityNewUserPostBinding((LinearLayout) rootView, contentRoot, submitView, typeContainer, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
