/*
 * Binds the local-video layout, a LinearLayout root with one required GridView child, and follows
 * the same inflate-then-bind path as the other view bindings. Inflation produces the root view,
 * and bind then finds the grid by id and either returns the wrapper or throws naming the missing
 * id. Each public method is routed through the Robust PatchProxy first and runs its own body only
 * if no patch handles it.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ActivityLocalVideoBinding implements ViewBinding {
  /**
   * Patch hook read by every PatchProxy call in this class; while it is null no patch applies and
   * the bodies below run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  private ActivityLocalVideoBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 345, new Class[0], View.class);
    if(proxyResult.isSupported) {
      return (View) proxyResult.result;
    }else  {
      return getRootLayout();
    }
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and no attach, so the returned root has
    // no parent-derived layout params.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 342, new Class[]{LayoutInflater.class}, ActivityLocalVideoBinding.class);
    if(proxyResult.isSupported) {
      return (ActivityLocalVideoBinding) proxyResult.result;
    }else  {
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 343, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityLocalVideoBinding.class);
    if(proxyResult.isSupported) {
      return (ActivityLocalVideoBinding) proxyResult.result;
    }else  {
      // Parent only supplies layout params here; the view is added by hand afterwards, which needs
      // a non-null parent when attachToParent is true.
      View root = inflater.inflate(ResourceIds.LayoutIds.activityLocalVideoLayout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 344, new Class[]{View.class}, ActivityLocalVideoBinding.class);
    if(proxyResult.isSupported) {
      return (ActivityLocalVideoBinding) proxyResult.result;
    }else  {
      int id;
      // With a single lookup the labelled block exits only when the grid is missing, so id is
      // always gridViewId at the throw below.
      missingId: {
        id = ResourceIds.ViewIds.gridViewId;
        // The search covers views below rootView only; a GridView passed as rootView itself would
        // not be found.
        GridView gridView = ViewBindings.findChildViewById(rootView, id);
        if (gridView == null) {
          break missingId;
        }

        // Casting requires the passed root to be a LinearLayout, otherwise ClassCastException is
        // thrown.
        return new ActivityLocalVideoBinding((LinearLayout) rootView, gridView);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
