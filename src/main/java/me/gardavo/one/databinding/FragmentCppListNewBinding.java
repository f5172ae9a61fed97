/*
 * Wraps the view tree of the fragment_cpp_list_new layout, holding typed references to seven child
 * views and to the FrameLayout root. inflate builds the tree and passes it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each child once, so later code reads
 * the public fields instead of repeating view lookups.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;

public final class FragmentCppListNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout cppBodyLayout;

  @NonNull
  public final TextView cppTips;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout onlineCpLayout;

  @NonNull
  public final TextView surplusCntView;

  @NonNull
  public final LinearLayout voiceMatchLayout;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is non-null.
   */
  private FragmentCppListNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout cppBodyLayout,
      @NonNull TextView cppTips, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout onlineCpLayout, @NonNull TextView surplusCntView,
      @NonNull LinearLayout voiceMatchLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cppBodyLayout = cppBodyLayout;
    this.cppTips = cppTips;
    this.moreLayout = moreLayout;
    this.onlineCpLayout = onlineCpLayout;
    this.surplusCntView = surplusCntView;
    this.voiceMatchLayout = voiceMatchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCppListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCppListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, and it is then added by hand. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cpp_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCppListNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break the error names the first view
    // that was not found.
    int id;
    // Any failed lookup leaves this block, so reaching the constructor means all seven views were
    // found.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cpp_body_layout;
      FrameLayout cppBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cppBodyLayout == null) {
        break missingId;
      }

      id = R.id.cpp_tips;
      TextView cppTips = ViewBindings.findChildViewById(rootView, id);
      if (cppTips == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.onlineCpLayout;
      LinearLayout onlineCpLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineCpLayout == null) {
        break missingId;
      }

      id = R.id.surplusCntView;
      TextView surplusCntView = ViewBindings.findChildViewById(rootView, id);
      if (surplusCntView == null) {
        break missingId;
      }

      id = R.id.voiceMatchLayout;
      LinearLayout voiceMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMatchLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentCppListNewBinding((FrameLayout) rootView, bottomLayout, cppBodyLayout,
          cppTips, moreLayout, onlineCpLayout, surplusCntView, voiceMatchLayout);
    }
    // For example, if cpp_tips is absent, id still holds R.id.cpp_tips here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
