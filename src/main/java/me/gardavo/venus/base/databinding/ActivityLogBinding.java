/*
 * Holds the log layout's LinearLayout root and its single RecyclerView. An instance is built
 * either by inflating the layout and binding it or by binding a view that is already inflated.
 * bind resolves the RecyclerView by id under the root and throws a NullPointerException naming the
 * id if it is absent. Every public entry point checks the Robust PatchProxy first and returns a
 * patch's result instead of running its body when a patch is installed.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ActivityLogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only from bind, after the RecyclerView has been found non-null.
   */
  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot and getRootLayout return the same object; this one fulfils the ViewBinding contract
    // with a View return type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 349, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }else  {
      return getRootLayout();
    }
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 346, new Class[]{LayoutInflater.class}, ActivityLogBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLogBinding)proxyResult.result;
    }else  {
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the proxy boxed as a Byte of 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 347, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityLogBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLogBinding)proxyResult.result;
    }else  {
      // Inflating with attachToRoot false returns the layout's own root view, which bind needs;
      // attaching separately afterwards keeps it that way.
      View root = inflater.inflate(ResourceIds.LayoutIds.activityLogLayout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 348, new Class[]{View.class}, ActivityLogBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLogBinding)proxyResult.result;
    }else  {
      int id;
      missingId: {
        id = ResourceIds.ViewIds.recyclerViewId;
        // The lookup skips rootView itself, so a RecyclerView used as the root would not be found.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        return new ActivityLogBinding((LinearLayout) rootView, recyclerView);
      }

      // id still holds recyclerViewId here, since that is the only lookup made.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
