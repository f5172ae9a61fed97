/*
 * Binds a FrameLayout-rooted item layout to an ImageView and a TextView. inflate(LayoutInflater)
 * passes a null parent to the three-argument inflate, which inflates the layout resource and hands
 * the root to bind; bind looks up the two children in order and builds the binding only when both
 * exist. getRoot, the inflate overloads and bind can each be replaced by a patch through
 * PatchProxy.proxy and changeQuickRedirect; getRootLayout cannot.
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

public final class ViewSubjectItemBinding implements ViewBinding {
  // Hot-fix redirect used by Robust.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView subjectImage;

  @NonNull
  public final TextView subjectTitle;

  /**
   * Private, so instances come only from bind, which has already checked that both children are
   * non-null.
   */
  private ViewSubjectItemBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView subjectImage,
      @NonNull TextView subjectTitle) {
    this.rootLayout = rootLayout;
    this.subjectImage = subjectImage;
    this.subjectTitle = subjectTitle;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // With no patch installed, isSupported is false and the method falls through to the typed
    // root.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6171,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ViewSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Static method, so the proxy target is null and the static flag true.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6168,
        new Class[]{LayoutInflater.class}, ViewSubjectItemBinding.class);
    if (result.isSupported) {
      return (ViewSubjectItemBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6169,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewSubjectItemBinding.class);
    if (result.isSupported) {
      return (ViewSubjectItemBinding) result.result;
    }
    // The parent is passed only for layout params; attaching happens below when attachToParent is
    // set, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.viewSubjectItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubjectItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6170,
        new Class[]{View.class}, ViewSubjectItemBinding.class);
    if (result.isSupported) {
      return (ViewSubjectItemBinding) result.result;
    }
    // Keeps the id being looked up so a missing view can be named.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so it names the child
      // whose lookup failed.
      id = ResourceIds.ViewIds.subjectImage;
      ImageView subjectImage = ViewBindings.findChildViewById(rootView, id);
      if (subjectImage == null) {
        break missingId;
      }

      // Example: if subjectImage is found but subjectTitle is not, id now holds subjectTitle's id
      // and the message below names subjectTitle.
      id = ResourceIds.ViewIds.subjectTitle;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view NullPointerException.
      return new ViewSubjectItemBinding((FrameLayout) rootView, subjectImage, subjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
