/*
 * Binds the head_bbs_find_cpdd layout and exposes its required child views as typed final fields.
 * An instance comes from inflate, which inflates the layout and passes its root to bind, or from
 * bind called directly on an existing root. bind looks up each child by ID and either builds the
 * object or throws, naming the first ID it could not find. Every public method except
 * getRootLayout first hands the call to PatchProxy with the shared static changeQuickRedirect. It
 * runs its own body only when the returned result is not marked as supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.banner.BannerView;

public final class HeadBbsFindCpddBinding implements ViewBinding {
  /**
   * Static hook given to every PatchProxy.proxy call in this class, so all instances share it. The
   * static methods pass null as the target object, and getRoot passes this.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final HeadWithWidgetView headWidget;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding for an included sub-layout rather than a plain view. bind builds it from the
   * view found under name_area.
   */
  @NonNull
  public final PublicItemNameAreaBinding nameArea;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View spacerView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private HeadBbsFindCpddBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BannerView banner, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView dateView,
      @NonNull ImageView avatarImage, @NonNull ImageView iconImage, @NonNull TextView nameText,
      @NonNull HeadWithWidgetView headWidget, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView arrowImage, @NonNull TextView countText, @NonNull TextView descText,
      @NonNull RecyclerView recyclerView, @NonNull PublicItemNameAreaBinding nameArea,
      @NonNull View dividerView, @NonNull View spacerView) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.headWidget = headWidget;
    this.bottomLayout = bottomLayout;
    this.arrowImage = arrowImage;
    this.countText = countText;
    this.descText = descText;
    this.recyclerView = recyclerView;
    this.nameArea = nameArea;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type. Unlike getRoot, this call is not
   * routed through PatchProxy.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // If PatchProxy marks the call as supported, its result replaces the normal return. Otherwise
    // the root layout is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2044, new Class[0],
        View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static HeadBbsFindCpddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes from XML get
    // no parent to build layout params from.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2041,
        new Class[]{LayoutInflater.class}, HeadBbsFindCpddBinding.class);
    if (result.isSupported) {
      return (HeadBbsFindCpddBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBbsFindCpddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The argument array holds objects, so the boolean is boxed as a Byte of 1 or 0. The class
    // array still declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 2042,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HeadBbsFindCpddBinding.class);
    if (result.isSupported) {
      return (HeadBbsFindCpddBinding) result.result;
    }
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params here. The explicit addView below does the attaching, and bind runs on the root
    // either way.
    View root = inflater.inflate(ResourceIds.LayoutIds.head_bbs_find_cpdd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. With a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBbsFindCpddBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2043,
        new Class[]{View.class}, HeadBbsFindCpddBinding.class);
    if (result.isSupported) {
      return (HeadBbsFindCpddBinding) result.result;
    }
    // Holds the ID of the view currently looked up, so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still holding the ID just tried. Lookups run in the order
    // below, so only the first missing view is reported. For example, if banner is found but
    // content_layout is not, the message names content_layout.
    missingId: {
      id = ResourceIds.ViewIds.banner;
      // findChildViewById searches the views under rootView and yields null when none has the ID.
      // Each null check below relies on that.
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitle_text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.date_text;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.head_widget;
      HeadWithWidgetView headWidget = ViewBindings.findChildViewById(rootView, id);
      if (headWidget == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_area;
      View nameAreaRoot = ViewBindings.findChildViewById(rootView, id);
      if (nameAreaRoot == null) {
        break missingId;
      }
      // The sub-layout is bound before the remaining lookups, so this runs even if divider_view or
      // spacer_view is missing afterwards.
      PublicItemNameAreaBinding nameArea = PublicItemNameAreaBinding.bind(nameAreaRoot);

      id = ResourceIds.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new HeadBbsFindCpddBinding((ConstraintLayout) rootView, banner, contentLayout, titleView, subtitleView, dateView, avatarImage, iconImage, nameText, headWidget, bottomLayout, arrowImage, countText, descText, recyclerView, nameArea, dividerView, spacerView);
    }
    // Reached only through a break. The last ID tried is turned into its resource name so the
    // message is readable.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
