/*
 * Binds the item_subject_sign_reward layout by plain view lookup, with no data binding or dirty
 * state. inflate always inflates without attaching and adds the view to the parent itself if
 * asked, then calls bind. bind looks up the four required children by id in a fixed order and
 * either returns a binding or throws, naming the first id it could not find.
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
 * View binding for the item_subject_sign_reward layout.
 */
public final class ItemSubjectSignRewardBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot, which narrows the type to LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivRewardIcon;

  /**
   * receivedBackground, receivedIndicator and tvDay are all CheckBox views, so each carries a
   * checked state as well as text.
   */
  @NonNull
  public final android.widget.CheckBox receivedBackground;

  @NonNull
  public final android.widget.CheckBox receivedIndicator;

  @NonNull
  public final android.widget.CheckBox tvDay;

  private ItemSubjectSignRewardBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivRewardIcon, @NonNull android.widget.CheckBox receivedBackground, @NonNull android.widget.CheckBox receivedIndicator, @NonNull android.widget.CheckBox tvDay) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.receivedBackground = receivedBackground;
    this.receivedIndicator = receivedIndicator;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectSignRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand means root is always the layout's own top
    // view, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.item_subject_sign_reward, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectSignRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing. For
    // example, if ivRewardIcon and receivedBackground are found but receivedIndicator is not, id
    // holds R.id.receivedIndicator and the exception names that resource.
    missingId: {
      id = R.id.ivRewardIcon;
      android.widget.ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.receivedBackground;
      android.widget.CheckBox receivedBackground = ViewBindings.findChildViewById(rootView, id);
      if (receivedBackground == null) {
        break missingId;
      }

      id = R.id.receivedIndicator;
      android.widget.CheckBox receivedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (receivedIndicator == null) {
        break missingId;
      }

      id = R.id.tvDay;
      android.widget.CheckBox tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, as the field and getRoot declare.
      return new ItemSubjectSignRewardBinding((LinearLayout) rootView, ivRewardIcon, receivedBackground, receivedIndicator, tvDay);
    }
    // getResourceName gives the package, type and entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
