/*
 * Wraps the views of layout fragment_cp_main_new in typed fields, so callers skip repeated view
 * lookups. Both inflate overloads inflate the layout, optionally attach it to a parent, and pass
 * the root to bind. bind looks up each required child by id and builds the holder only when all
 * four are found. The head child is wrapped in its own HeadQvBinding. The first missing view ends
 * the lookup with a NullPointerException that names its resource.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.gardavo.venus.base.databinding.HeadQvBinding;
import me.gardavo.venus.base.view.FixedRatioFrameLayout;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.InterceptFrameLayout;

public final class FragmentCpMainNewBinding implements ViewBinding {
  @NonNull
  private final InterceptFrameLayout rootView;

  @NonNull
  public final FixedViewPager cpMainPager;

  @NonNull
  public final HeadQvBinding head;

  @NonNull
  public final FixedRatioFrameLayout roomBgLayout;

  @NonNull
  public final ImageView roomBgView;

  private FragmentCpMainNewBinding(@NonNull InterceptFrameLayout rootView,
      @NonNull FixedViewPager cpMainPager, @NonNull HeadQvBinding head,
      @NonNull FixedRatioFrameLayout roomBgLayout, @NonNull ImageView roomBgView) {
    this.rootView = rootView;
    this.cpMainPager = cpMainPager;
    this.head = head;
    this.roomBgLayout = roomBgLayout;
    this.roomBgView = roomBgView;
  }

  @Override
  @NonNull
  public InterceptFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build the layout params declared on the layout's root
    // element, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind always gets the inflated root
    // itself and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cp_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpMainNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block. The return inside it is reached only when every
    // required view was found.
    missingId: {
      id = R.id.cp_main_pager;
      FixedViewPager cpMainPager = ViewBindings.findChildViewById(rootView, id);
      if (cpMainPager == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head child becomes a nested binding. Its own child lookups happen inside
      // HeadQvBinding.bind.
      HeadQvBinding headBinding = HeadQvBinding.bind(head);

      id = R.id.roomBgLayout;
      FixedRatioFrameLayout roomBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomBgLayout == null) {
        break missingId;
      }

      id = R.id.roomBgView;
      ImageView roomBgView = ViewBindings.findChildViewById(rootView, id);
      if (roomBgView == null) {
        break missingId;
      }

      return new FragmentCpMainNewBinding((InterceptFrameLayout) rootView, cpMainPager, headBinding,
          roomBgLayout, roomBgView);
    }
    // getResourceName turns the int id into its "package:type/name" form, so the message names a
    // readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
