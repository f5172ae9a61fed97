/*
 * View binding for the hobby layout: it finds a FlowLayout and a divider view under a FrameLayout
 * root and exposes them as final fields. inflate always inflates without attaching, then adds the
 * root to the parent itself when asked, and hands the root to bind. bind looks up each child in
 * turn and throws a NullPointerException naming the first one it cannot find. Each public method
 * except getRootLayout first lets PatchProxy return a replacement result.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityHobbyBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private; callers reach it through getRootLayout as a FrameLayout or through getRoot as a plain
   * View.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final View dividerView;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityHobbyBinding(@NonNull FrameLayout rootLayout,
      @NonNull FlowLayout tagFlowLayout, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.dividerView = dividerView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 329, new Class[0], View.class);
    if (patchProxyResult.isSupported) {
      return (View) patchProxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 326, new Class[]{LayoutInflater.class}, ActivityHobbyBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityHobbyBinding) patchProxyResult.result;
    }
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 327, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityHobbyBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityHobbyBinding) patchProxyResult.result;
    }
    // Passing false makes LayoutInflater return the inflated root rather than the parent, which
    // bind needs; attaching happens by hand below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.activityHobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbyBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 328, new Class[]{View.class}, ActivityHobbyBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityHobbyBinding) patchProxyResult.result;
    }
    // Overwritten before each lookup; 0 is never used in the error path.
    int id = 0;

    // on leaving this block, id holds the first required view that was not found
    missingId:
    {
      id = ResourceIds.ViewIds.tagFlowLayoutId;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The divider is looked up under headerViewId.
      id = ResourceIds.ViewIds.headerViewId;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, otherwise this cast throws ClassCastException even
      // when both children were found.
      return new ActivityHobbyBinding((FrameLayout) rootView, tagFlowLayout, dividerView);
    }
    // Example: if the FlowLayout is missing, id still equals tagFlowLayoutId, so the message ends
    // with that ID's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
