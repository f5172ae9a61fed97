/*
 * Wraps the view tree of the fragment_main_follow layout, keeping typed references to nine child
 * views and to the FrameLayout root, which is also exposed as contentLayout. The two inflate
 * overloads build the tree and hand it to bind, and bind can also be called on a tree that already
 * exists. bind looks up the children in a fixed order and stops at the first missing one,
 * reporting its resource name in a NullPointerException.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.gardavo.venus.base.view.NoScrollListView;

public final class FragmentMainFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chooseTypeButton;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout followPager;

  @NonNull
  public final FrameLayout followTabGroup;

  /**
   * This view is found under R.id.noSubkectTipView, so search for that ID when tracing it in the
   * layout.
   */
  @NonNull
  public final TextView noSubjectTipView;

  @NonNull
  public final NoScrollListView recommendedTopicsView;

  @NonNull
  public final FrameLayout subjectLayout;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView topicSquareView;

  @NonNull
  public final TextView typeText;

  /**
   * Takes references that bind has already checked. The arguments follow the order of the fields,
   * not the order in which bind looks them up.
   */
  private FragmentMainFollowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chooseTypeButton, @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout followPager, @NonNull FrameLayout followTabGroup,
      @NonNull TextView noSubjectTipView, @NonNull NoScrollListView recommendedTopicsView,
      @NonNull FrameLayout subjectLayout, @NonNull RecyclerView subjectRecyclerView,
      @NonNull TextView topicSquareView, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.chooseTypeButton = chooseTypeButton;
    this.contentLayout = contentLayout;
    this.followPager = followPager;
    this.followTabGroup = followTabGroup;
    this.noSubjectTipView = noSubjectTipView;
    this.recommendedTopicsView = recommendedTopicsView;
    this.subjectLayout = subjectLayout;
    this.subjectRecyclerView = subjectRecyclerView;
    this.topicSquareView = topicSquareView;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree has no parent and no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the returned root. When attachToParent is true the
    // view is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFollowBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw below reports exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_choose_type;
      ImageView chooseTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeButton == null) {
        break missingId;
      }

      id = R.id.follow_pager;
      FrameLayout followPager = ViewBindings.findChildViewById(rootView, id);
      if (followPager == null) {
        break missingId;
      }

      id = R.id.follow_tab_group;
      FrameLayout followTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (followTabGroup == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can fail only with ClassCastException
      // when the root is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.noSubkectTipView;
      TextView noSubjectTipView = ViewBindings.findChildViewById(rootView, id);
      if (noSubjectTipView == null) {
        break missingId;
      }

      id = R.id.recommendedTopicsView;
      NoScrollListView recommendedTopicsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTopicsView == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      FrameLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subjectRecyclerView;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.topicSquareView;
      TextView topicSquareView = ViewBindings.findChildViewById(rootView, id);
      if (topicSquareView == null) {
        break missingId;
      }

      // This is the last check. If only tvType is missing, id is R.id.tvType when the block is
      // left, and the message names it.
      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new FragmentMainFollowBinding((FrameLayout) rootView, chooseTypeButton, contentLayout,
          followPager, followTabGroup, noSubjectTipView, recommendedTopicsView, subjectLayout,
          subjectRecyclerView, topicSquareView, typeText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
