/*
 * Wraps the view tree of the fragment_harems layout, whose root is an InterceptFrameLayout, and
 * exposes the pager, the pager header frame and a nested binding for the included head layout.
 * inflate creates the tree and passes it to bind. bind resolves each child once and fails with the
 * ID of the first one that is missing.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.gardavo.venus.base.databinding.HeadQvBinding;
import me.gardavo.venus.base.view.CanDisableSidesItemViewPager;
import me.gardavo.venus.base.view.InterceptFrameLayout;

public final class FragmentHaremsBinding implements ViewBinding {
  @NonNull
  private final InterceptFrameLayout rootView;

  @NonNull
  public final InterceptFrameLayout interceptLayout;

  /**
   * Binding for the included head layout, built from the view found under R.id.head. The children
   * of head are reached through this object.
   */
  @NonNull
  public final HeadQvBinding headBinding;

  @NonNull
  public final CanDisableSidesItemViewPager pager;

  @NonNull
  public final FrameLayout pagerHead;

  private FragmentHaremsBinding(@NonNull InterceptFrameLayout rootView,
      @NonNull InterceptFrameLayout interceptLayout, @NonNull HeadQvBinding headBinding,
      @NonNull CanDisableSidesItemViewPager pager, @NonNull FrameLayout pagerHead) {
    this.rootView = rootView;
    this.interceptLayout = interceptLayout;
    this.headBinding = headBinding;
    this.pager = pager;
    this.pagerHead = pagerHead;
  }

  @Override
  @NonNull
  public InterceptFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaremsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaremsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards so that root is the layout root. If
    // parent is null while attachToParent is true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_harems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaremsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      InterceptFrameLayout interceptLayout = (InterceptFrameLayout) rootView;

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      HeadQvBinding headBinding = HeadQvBinding.bind(head);

      id = R.id.pager;
      CanDisableSidesItemViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_head;
      FrameLayout pagerHead = ViewBindings.findChildViewById(rootView, id);
      if (pagerHead == null) {
        break missingId;
      }

      return new FragmentHaremsBinding((InterceptFrameLayout) rootView, interceptLayout,
          headBinding, pager, pagerHead);
    }
    // id is the last value assigned before the break, for example R.id.pager if the pager was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
