/*
 * Binds a FrameLayout-rooted layout to a plain ImageView and the app's DynamicImageView. The
 * three-argument inflate creates the view tree, optionally attaches it and hands the root to bind,
 * which looks up coverImage then videoImage and throws naming the first one absent. Each public
 * method except getRootLayout runs PatchProxy.proxy first so an installed patch can return its own
 * result.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.DynamicImageView;

public final class ViewToolVideoBinding implements ViewBinding {
  // Hot-fix redirect used by Robust.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * Typed as DynamicImageView, so the view under this id in the layout has to be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final DynamicImageView videoImage;

  /**
   * Private; bind calls it only after both lookups return non-null views.
   */
  private ViewToolVideoBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView coverImage,
      @NonNull DynamicImageView videoImage) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.videoImage = videoImage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported patch result is returned as the root; otherwise the stored FrameLayout is.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6187,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ViewToolVideoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6184,
        new Class[]{LayoutInflater.class}, ViewToolVideoBinding.class);
    if (result.isSupported) {
      return (ViewToolVideoBinding) result.result;
    }
    // Delegates with a null parent, so the root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte 1 or 0 while the declared parameter type stays boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6185,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewToolVideoBinding.class);
    if (result.isSupported) {
      return (ViewToolVideoBinding) result.result;
    }
    // Attaching is done below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.viewToolVideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolVideoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6186,
        new Class[]{View.class}, ViewToolVideoBinding.class);
    if (result.isSupported) {
      return (ViewToolVideoBinding) result.result;
    }
    // Keeps the id being looked up so a missing view can be named.
    int id;
    missingId: {
      // coverImage is looked up first; if it is missing, the videoImage lookup never runs.
      id = ResourceIds.ViewIds.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.videoImage;
      // findChildViewById is generic, so the DynamicImageView type is checked only by the cast at
      // this assignment.
      DynamicImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrong root type throws
      // ClassCastException, not the missing-view exception.
      return new ViewToolVideoBinding((FrameLayout) rootView, coverImage, videoImage);
    }
    // Example: if coverImage is found and videoImage is not, id holds videoImage's id and its
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
