/*
 * Wraps the LinearLayout root of include_lover_link_micro_layout without holding any child views.
 * inflate builds the tree and passes it to bind, which also serves views inflated elsewhere.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.module.user.R;

/**
 * View binding for the include_lover_link_micro_layout layout (the lover link-micro strip included by the order info pages).
 */
public final class IncludeLoverLinkMicroLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private IncludeLoverLinkMicroLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoverLinkMicroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoverLinkMicroLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent only supplies layout params; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.include_lover_link_micro_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoverLinkMicroLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new IncludeLoverLinkMicroLayoutBinding((LinearLayout) rootView);
  }
}
