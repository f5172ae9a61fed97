/*
 * Holds the LinearLayout root of include_order_star_god_honor and nothing else. Both inflate
 * overloads end in bind, which can also wrap a root inflated by other code.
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
 * View binding for the include_order_star_god_honor layout (the star god honor strip included by the order info pages).
 */
public final class IncludeOrderStarGodHonorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private IncludeOrderStarGodHonorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderStarGodHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderStarGodHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root can be added below, after parent has supplied its layout
    // params.
    View root = inflater.inflate(R.layout.include_order_star_god_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderStarGodHonorBinding bind(@NonNull View rootView) {
    // Any root that is not a LinearLayout makes this cast throw ClassCastException.
    return new IncludeOrderStarGodHonorBinding((LinearLayout) rootView);
  }
}
