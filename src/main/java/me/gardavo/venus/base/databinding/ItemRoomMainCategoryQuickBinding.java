/*
 * Binds the quick-category item layout: a FrameLayout root containing a badge frame, a title, an
 * image frame, a RoundCornerImageView, a description and an icon. inflate creates the view tree
 * from the layout resource and always finishes in bind. bind fetches the six children in
 * declaration order and stops with a NullPointerException naming the first one it cannot find, so
 * a returned binding has every field set. Every public method first offers the call to PatchProxy
 * with the static changeQuickRedirect, and returns that result if the redirect supports the call.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.RoundCornerImageView;

/** @noinspection ALL*/
public final class ItemRoomMainCategoryQuickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout imageFrame;

  /**
   * Typed as the custom RoundCornerImageView, so the view under this id must be that class or a
   * subclass; otherwise assigning the generic lookup result throws ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView roundImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  private ItemRoomMainCategoryQuickBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeFrame, @NonNull TextView titleText,
      @NonNull FrameLayout imageFrame, @NonNull RoundCornerImageView roundImage,
      @NonNull TextView descText, @NonNull ImageView icon) {
    this.rootLayout = rootView;
    this.badgeFrame = badgeFrame;
    this.titleText = titleText;
    this.imageFrame = imageFrame;
    this.roundImage = roundImage;
    this.descText = descText;
    this.icon = icon;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ItemRoomMainCategoryQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is never attached to any parent.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3773,
        new Class[]{LayoutInflater.class}, ItemRoomMainCategoryQuickBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainCategoryQuickBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMainCategoryQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
        3774, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemRoomMainCategoryQuickBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainCategoryQuickBinding) result.result;
    }
    // Layout params come from parent when it is non-null, but attaching is left to the addView
    // below so that bind still receives the inflated root.
    View root = inflater.inflate(ResourceIds.LayoutIds.itemRoomMainCategoryQuick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMainCategoryQuickBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3775,
        new Class[]{View.class}, ItemRoomMainCategoryQuickBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainCategoryQuickBinding) result.result;
    }
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for which id is reported: if badgeFrame and titleText exist but
      // imageFrame does not, id holds imageFrame when the block is left, and that name goes into
      // the message.
      id = ResourceIds.ViewIds.badgeFrame;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageFrame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.roundImage;
      RoundCornerImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemRoomMainCategoryQuickBinding((FrameLayout) rootView, badgeFrame, titleText,
          imageFrame, roundImage, descText, icon);
    }
    // getResourceName turns the id into its full resource name for the message; if the id is not a
    // known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @NonNull
  public View getRoot() {
    // getRoot passes this as the instance and false for the static flag, unlike the static factory
    // methods, then falls back to the stored root.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3776,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }
}
