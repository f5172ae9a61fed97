/*
 * Gives typed access to the views of the layout_subject_sign_reward layout, whose root is a
 * LinearLayout holding a reward FrameLayout and a sign ProgressBar. Both inflate overloads end in
 * bind, which finds the two children by id and throws if either is absent, so every instance holds
 * all three views.
 */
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
 * View binding for the layout_subject_sign_reward layout.
 */
public final class LayoutSubjectSignRewardBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flRewardContainer;

  @NonNull
  public final android.widget.ProgressBar progressSign;

  private LayoutSubjectSignRewardBinding(@NonNull LinearLayout rootView, @NonNull android.widget.FrameLayout flRewardContainer, @NonNull android.widget.ProgressBar progressSign) {
    this.rootView = rootView;
    this.flRewardContainer = flRewardContainer;
    this.progressSign = progressSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectSignRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params; the view is added by
    // hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subject_sign_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectSignRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was not found
    // and the message after the block names it.
    missingId: {
      id = R.id.flRewardContainer;
      android.widget.FrameLayout flRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRewardContainer == null) {
        break missingId;
      }

      id = R.id.progressSign;
      android.widget.ProgressBar progressSign = ViewBindings.findChildViewById(rootView, id);
      if (progressSign == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind expects the layout's own root
      // view.
      return new LayoutSubjectSignRewardBinding((LinearLayout) rootView, flRewardContainer, progressSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
