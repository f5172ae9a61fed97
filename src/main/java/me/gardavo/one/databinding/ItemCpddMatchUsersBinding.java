/*
 * Holds direct references to the views of the item_cpdd_match_users layout, so callers reach them
 * without repeated lookups. inflate inflates the layout, adds it to a parent only on request, and
 * then hands the root to bind. bind finds each of the ten required children by id and builds the
 * binding only when all of them are present. The first absent child stops the lookup and causes a
 * NullPointerException naming that view's resource id, so every inflate path either returns a
 * fully populated binding or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.gardavo.venus.base.view.DynamicImageView;

/**
 * Final, with a private constructor, so instances come only from bind.
 */
public final class ItemCpddMatchUsersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicImageView clickMatchAniDynamic2View;

  @NonNull
  public final TextView cppMatchCenterCount;

  @NonNull
  public final ConstraintLayout cppMatchCenterTextLayout;

  @NonNull
  public final TextView cppMatchCenterTextTagImage;

  @NonNull
  public final TextView smallCppMatchCountView;

  @NonNull
  public final TextView smallCppMatchView;

  @NonNull
  public final FrameLayout user1Layout;

  @NonNull
  public final FrameLayout user2Layout;

  @NonNull
  public final LinearLayout userType1Layout;

  @NonNull
  public final FrameLayout userType2Layout;

  /**
   * Takes views that bind has already checked for null; it does no lookups of its own.
   */
  private ItemCpddMatchUsersBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicImageView clickMatchAniDynamic2View, @NonNull TextView cppMatchCenterCount,
      @NonNull ConstraintLayout cppMatchCenterTextLayout,
      @NonNull TextView cppMatchCenterTextTagImage, @NonNull TextView smallCppMatchCountView,
      @NonNull TextView smallCppMatchView, @NonNull FrameLayout user1Layout,
      @NonNull FrameLayout user2Layout, @NonNull LinearLayout userType1Layout,
      @NonNull FrameLayout userType2Layout) {
    this.rootView = rootView;
    this.clickMatchAniDynamic2View = clickMatchAniDynamic2View;
    this.cppMatchCenterCount = cppMatchCenterCount;
    this.cppMatchCenterTextLayout = cppMatchCenterTextLayout;
    this.cppMatchCenterTextTagImage = cppMatchCenterTextTagImage;
    this.smallCppMatchCountView = smallCppMatchCountView;
    this.smallCppMatchView = smallCppMatchView;
    this.user1Layout = user1Layout;
    this.user2Layout = user2Layout;
    this.userType1Layout = userType1Layout;
    this.userType2Layout = userType2Layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root is inflated without parent layout params and left detached.
   */
  @NonNull
  public static ItemCpddMatchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpddMatchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent still supplies layout params, then adds the
    // root only when asked; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_cpdd_match_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind so that an inflated layout lacking any required view fails right away.
    return bind(root);
  }

  @NonNull
  public static ItemCpddMatchUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor, with id still holding
    // the id that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent, the first one in this
      // order is the one reported.
      id = R.id.clickMatchAniDynamic2View;
      DynamicImageView clickMatchAniDynamic2View = ViewBindings.findChildViewById(rootView, id);
      if (clickMatchAniDynamic2View == null) {
        break missingId;
      }

      id = R.id.cpp_match_center_count;
      TextView cppMatchCenterCount = ViewBindings.findChildViewById(rootView, id);
      if (cppMatchCenterCount == null) {
        break missingId;
      }

      id = R.id.cpp_match_center_text_layout;
      ConstraintLayout cppMatchCenterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cppMatchCenterTextLayout == null) {
        break missingId;
      }

      id = R.id.cpp_match_center_text_tag_image;
      TextView cppMatchCenterTextTagImage = ViewBindings.findChildViewById(rootView, id);
      if (cppMatchCenterTextTagImage == null) {
        break missingId;
      }

      id = R.id.smallCppMatchCountView;
      TextView smallCppMatchCountView = ViewBindings.findChildViewById(rootView, id);
      if (smallCppMatchCountView == null) {
        break missingId;
      }

      id = R.id.smallCppMatchView;
      TextView smallCppMatchView = ViewBindings.findChildViewById(rootView, id);
      if (smallCppMatchView == null) {
        break missingId;
      }

      id = R.id.user1Layout;
      FrameLayout user1Layout = ViewBindings.findChildViewById(rootView, id);
      if (user1Layout == null) {
        break missingId;
      }

      id = R.id.user2Layout;
      FrameLayout user2Layout = ViewBindings.findChildViewById(rootView, id);
      if (user2Layout == null) {
        break missingId;
      }

      id = R.id.userType1Layout;
      LinearLayout userType1Layout = ViewBindings.findChildViewById(rootView, id);
      if (userType1Layout == null) {
        break missingId;
      }

      id = R.id.userType2Layout;
      FrameLayout userType2Layout = ViewBindings.findChildViewById(rootView, id);
      if (userType2Layout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root view to be a
      // FrameLayout.
      return new ItemCpddMatchUsersBinding((FrameLayout) rootView, clickMatchAniDynamic2View,
          cppMatchCenterCount, cppMatchCenterTextLayout, cppMatchCenterTextTagImage,
          smallCppMatchCountView, smallCppMatchView, user1Layout, user2Layout, userType1Layout,
          userType2Layout);
    }
    // id still holds the last id tried, which is the one that was not found; its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // If only user2Layout is absent, the lookup stops at the eighth of ten steps, and that view's
    // resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
