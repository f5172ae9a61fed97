/*
 * Binds the order-message layout, a RelativeLayout root holding a ViewStub, a content view, and a
 * PullToRefreshLayout with a PullableRecyclerView, to typed fields. inflate creates the layout
 * detached, optionally attaches it to a parent and passes the root to bind. bind can also be
 * called alone on an existing view. bind finds the four children in a fixed order and throws on
 * the first missing one, so a binding is only ever built with all four present. Each entry point
 * except getRootLayout checks PatchProxy first and returns a patch result when one is supported.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.UserRes;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public final class ActivityOrderMsgBinding implements ViewBinding {
  /**
   * Static hook shared by all instances and handed to each PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub stub;

  @NonNull
  public final View contentView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  /**
   * Assumed to sit inside refreshLayout in the XML; bind only checks that both exist under the
   * root, not how they nest.
   */
  @NonNull
  public final PullableRecyclerView recyclerView;

  private ActivityOrderMsgBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub stub,
      @NonNull View contentView, @NonNull PullToRefreshLayout refreshLayout,
      @NonNull PullableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.stub = stub;
    this.contentView = contentView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Without a patch this is just getRootLayout returned as a View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 129337, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }else {
      return getRootLayout();
    }
  }

  @NonNull
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 129334, new Class[]{ LayoutInflater.class }, ActivityOrderMsgBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOrderMsgBinding) proxyResult.result;
    }else {
      // Delegates with a null parent and no attach, so the returned root is detached.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 129335, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityOrderMsgBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOrderMsgBinding) proxyResult.result;
    }else {
      // attachToRoot is kept false so the inflater returns the layout root; when attachToParent is
      // true the root is added to parent by hand, which requires parent to be non-null.
      View root = inflater.inflate(UserRes.LayoutIds.activityOrderMsg, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityOrderMsgBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 129336, new Class[]{ View.class }, ActivityOrderMsgBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOrderMsgBinding) proxyResult.result;
    }else {
      // id keeps the last looked-up view id so the error can name the missing view
      int id;
      // The lookups run in the order stub, contentView, refreshLayout, recyclerView; the first
      // that returns null ends the block with id naming it. For example, if stub and contentView
      // exist but refreshLayout does not, the exception names UserRes.ViewIds.refreshLayout and
      // recyclerView is never looked up.
      missingId: {
        id = UserRes.ViewIds.stub;
        ViewStub stub = ViewBindings.findChildViewById(rootView, id);
        if (stub == null) {
          break missingId;
        }
  
        id = UserRes.ViewIds.contentView;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
          break missingId;
        }
  
        id = UserRes.ViewIds.refreshLayout;
        PullToRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }
  
        id = UserRes.ViewIds.recyclerView;
        PullableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }
  
        // Throws ClassCastException if rootView is not the layout's RelativeLayout root.
        return new ActivityOrderMsgBinding((RelativeLayout) rootView, stub, contentView,
            refreshLayout, recyclerView);
      }
      // Resolves the id to its resource name so the NullPointerException message says which view
      // is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
