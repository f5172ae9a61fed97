/*
 * Wraps the inflated layout_cpdd_ccp_bottom view tree in typed references. inflate builds the tree
 * and passes its root to bind. bind finds the app bar, coordinator, tab view and pager by ID and
 * hands them to the private constructor. Because bind throws on the first view it cannot find,
 * every returned binding holds all four children plus its FrameLayout root.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.gardavo.one.R;
import me.gardavo.venus.base.view.FixedViewPager;

public final class LayoutCpddCcpBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Held only as a plain View, so callers that need a more specific tab API must cast it
   * themselves.
   */
  @NonNull
  public final View tabLayout;

  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Private, so instances come only from bind, after all four lookups have passed their null
   * checks.
   */
  private LayoutCpddCcpBottomBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View tabLayout, @NonNull FixedViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCpddCcpBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCpddCcpBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. A non-null parent therefore only
    // supplies layout params, and the view is added by hand below. That step needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cpdd_ccp_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCpddCcpBottomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the missing view. For
    // example, if only the pager is absent, id equals R.id.viewPager when the break runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource ID is coordinator while the field is coordinatorLayout, so a search for this
      // view in the layout must use coordinator.
      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutCpddCcpBottomBinding((FrameLayout) rootView, appBarLayout, coordinatorLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
