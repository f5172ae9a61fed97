/*
 * Binds the pay-record layout, a LinearLayout root holding a ViewStub, a content view, a
 * PullableListView and a PullToRefreshLayout, to typed fields. inflate creates the layout,
 * attaches it to a parent only when asked and passes the root to bind. bind may also be called
 * directly on an existing view. bind looks up the four children in turn and throws naming the
 * first one that is missing, so a built binding holds all four. Each method except getRootLayout
 * consults PatchProxy first and returns the patched result when it is supported.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.UserRes;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public final class ActivityPayRecordBinding implements ViewBinding {
  /**
   * Static hook shared across instances and passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub stub;

  @NonNull
  public final View contentView;

  @NonNull
  public final PullableListView listView;

  /**
   * Filled from the view with id UserRes.ViewIds.payRefreshLayout, not one named refreshLayout;
   * renaming either side must keep bind in step.
   */
  @NonNull
  public final PullToRefreshLayout refreshLayout;

  private ActivityPayRecordBinding(@NonNull LinearLayout rootView, @NonNull ViewStub stub,
      @NonNull View contentView, @NonNull PullableListView listView,
      @NonNull PullToRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.stub = stub;
    this.contentView = contentView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // With no patch, returns the LinearLayout root typed as View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 129341, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }else {
      return getRootLayout();
    }
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 129338, new Class[]{ LayoutInflater.class }, ActivityPayRecordBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPayRecordBinding) proxyResult.result;
    }else {
      // Same as inflate(inflater, null, false): nothing is attached.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 129339, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityPayRecordBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPayRecordBinding) proxyResult.result;
    }else {
      // Inflates without attaching so the layout root is returned; if attachToParent is true,
      // parent must be non-null and receives the root through addView.
      View root = inflater.inflate(UserRes.LayoutIds.activityPayRecord, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 129340, new Class[]{ View.class }, ActivityPayRecordBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPayRecordBinding) proxyResult.result;
    }else {
      // id keeps the last looked-up view id so the error can name the missing view
      int id;
      // Lookups go stub, contentView, listView, payRefreshLayout, and a null result breaks out
      // with id naming that view. For example, a layout missing only the list view fails with
      // UserRes.ViewIds.listView, and the refresh layout is never looked up.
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
  
        id = UserRes.ViewIds.listView;
        PullableListView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
          break missingId;
        }
  
        id = UserRes.ViewIds.payRefreshLayout;
        PullToRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }
  
        // The constructor takes listView before refreshLayout, the reverse of the lookup order
        // above; rootView must be a LinearLayout or the cast throws.
        return new ActivityPayRecordBinding((LinearLayout) rootView, stub, contentView, listView,
            refreshLayout);
      }
      // Turns the last id tried into a resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
