/*
 * Binds the KTV-guide item layout: a FrameLayout root, an inner LinearLayout and two image views,
 * kept as final fields. inflate turns the layout resource into views and passes the root to bind.
 * bind searches for the content layout, then the first image, then the second, and throws a
 * NullPointerException naming the first absent one, so an instance is made only when all three are
 * found. Each public method first calls PatchProxy with the static changeQuickRedirect and returns
 * the redirected result whenever it is supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

/** @noinspection ALL*/
public final class ItemRoomMainKtvGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * A LinearLayout under the root; bind finds the images by id anywhere below the root, not only
   * inside this layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  private ItemRoomMainKtvGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ItemRoomMainKtvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3781,
        new Class[]{LayoutInflater.class}, ItemRoomMainKtvGuideBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainKtvGuideBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMainKtvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supported redirect returns before anything is inflated, so in that case neither the layout
    // nor the parent is touched.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
        3782, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemRoomMainKtvGuideBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainKtvGuideBinding) result.result;
    }
    // Inflating with attachToParent false and attaching separately keeps root as the inflated
    // layout itself, which bind requires to be a FrameLayout.
    View root = inflater.inflate(ResourceIds.LayoutIds.itemRoomMainKtvGuide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMainKtvGuideBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3783,
        new Class[]{View.class}, ItemRoomMainKtvGuideBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainKtvGuideBinding) result.result;
    }
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed lookup; falling out of it means id names
    // the missing view, for example secondImage when the other two succeeded.
    missingId: {
      id = ResourceIds.ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      return new ItemRoomMainKtvGuideBinding((FrameLayout) rootView, contentLayout, firstImage,
          secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @NonNull
  public View getRoot() {
    // Instance call: this is passed as the target and the static flag is false.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3784,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }
}
