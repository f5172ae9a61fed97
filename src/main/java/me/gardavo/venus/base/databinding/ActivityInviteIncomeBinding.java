/*
 * Wraps the inflated invite-income layout, whose root is a LinearLayout, and holds typed
 * references to its six required child views so callers need no repeated findViewById lookups.
 * Both inflate overloads end in bind, which looks up each child by id and builds the instance only
 * when all six are present; otherwise it throws with the missing resource name. Every public
 * method first asks the Robust PatchProxy whether a patch replaces it and returns the patch's
 * result if so. The method's own body runs only when no patch claims the call.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public final class ActivityInviteIncomeBinding implements ViewBinding {
  /**
   * Robust patch hook shared by all instances and the static methods; while it stays null the
   * proxy calls report unsupported and the original bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final PullableListView listView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView ruleText;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityInviteIncomeBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull PullableListView listView, @NonNull PullToRefreshLayout refreshLayout,
      @NonNull ImageView avatarImage, @NonNull TextView incomeText, @NonNull TextView ruleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.avatarImage = avatarImage;
    this.incomeText = incomeText;
    this.ruleText = ruleText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 341, new Class[0], View.class);
    if(proxyResult.isSupported){
      return (View) proxyResult.result;
    }else {
      return getRootLayout();
    }
  }

  @NonNull
  public static ActivityInviteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 338, new Class[]{LayoutInflater.class}, ActivityInviteIncomeBinding.class);
    if(proxyResult.isSupported){
      return (ActivityInviteIncomeBinding) proxyResult.result;
    }else {
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityInviteIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the proxy argument array boxed as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 339, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityInviteIncomeBinding.class);
    if(proxyResult.isSupported){
      return (ActivityInviteIncomeBinding) proxyResult.result;
    }else {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // while still returning the inflated root rather than parent; attaching is then done by
      // hand, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(ResourceIds.LayoutIds.activityInviteIncomeLayout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityInviteIncomeBinding bind(@NonNull View root) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 340, new Class[]{View.class}, ActivityInviteIncomeBinding.class);
    if(proxyResult.isSupported) {
      return (ActivityInviteIncomeBinding) proxyResult.result;
    }else {
      // id always holds the id looked up last, so when a lookup breaks out of the labelled block
      // the exception names exactly that view; for example, if the list is found but the refresh
      // layout is not, the message carries the refreshLayoutId resource name.
      int id;
      missingId: {
        id = ResourceIds.ViewIds.headerViewId;
        // findChildViewById searches below root, not root itself, and returns null when nothing
        // matches.
        View emptyView = ViewBindings.findChildViewById(root, id);
        if (emptyView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.listViewId;
        PullableListView listView = ViewBindings.findChildViewById(root, id);
        if (listView == null) {
          break missingId;
        }

        id = ResourceIds.ViewIds.refreshLayoutId;
        PullToRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
        if (refreshLayout == null) {
          break missingId;
        }

          id = ResourceIds.ViewIds.avatarImageId;
        ImageView avatarImage = ViewBindings.findChildViewById(root, id);
        if (avatarImage == null) {
          break missingId;
        }

          id = ResourceIds.ViewIds.incomeTextId;
        TextView incomeText = ViewBindings.findChildViewById(root, id);
        if (incomeText == null) {
          break missingId;
        }

          id = ResourceIds.ViewIds.ruleTextId;
        TextView ruleText = ViewBindings.findChildViewById(root, id);
        if (ruleText == null) {
          break missingId;
        }

        // The cast requires root to be a LinearLayout; any other view type throws
        // ClassCastException here.
        return new ActivityInviteIncomeBinding((LinearLayout) root, emptyView, listView, refreshLayout,
            avatarImage, incomeText, ruleText);
      }
      // Reached only through a break; getResourceName turns the integer id into its
      // package:type/name form for the message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
