/*
 * View binding for view_person_page_title that keeps only the inflated FrameLayout root and
 * captures no child views. The inflate overloads inflate, optionally add the root to a parent,
 * then call bind, which casts the root and wraps it.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.base.R;

/**
 * View binding for the view_person_page_title layout, the personal page's title bar included in fragment_person.
 */
public final class ViewPersonPageTitleBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private ViewPersonPageTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonPageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the inflater returns the layout root while still
    // taking layout params from parent.
    View root = inflater.inflate(R.layout.view_person_page_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonPageTitleBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless rootView is a FrameLayout.
    return new ViewPersonPageTitleBinding((FrameLayout) rootView);
  }
}
