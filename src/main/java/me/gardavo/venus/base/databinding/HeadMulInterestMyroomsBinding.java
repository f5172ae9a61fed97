/*
 * View binding for head_mul_interest_myrooms that keeps only the layout's LinearLayout root and
 * exposes no child views. Both inflate overloads inflate without attaching, add the root to the
 * parent on request, and then call bind, which wraps the root.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.base.R;

/**
 * View binding for the head_mul_interest_myrooms layout.
 */
public final class HeadMulInterestMyroomsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private HeadMulInterestMyroomsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMulInterestMyroomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMulInterestMyroomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the parent supply layout params; the root is
    // added only when attachToParent is true.
    View root = inflater.inflate(R.layout.head_mul_interest_myrooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMulInterestMyroomsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new HeadMulInterestMyroomsBinding((LinearLayout) rootView);
  }
}
