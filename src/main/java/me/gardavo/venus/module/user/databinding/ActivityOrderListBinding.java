/*
 * Wraps the order-list layout in a view binding that holds its LinearLayout root and two required
 * child views. Callers either inflate, which inflates the layout detached, optionally adds it to a
 * parent and then hands the root to bind, or call bind directly on a view that is already
 * inflated. bind looks up each required child and throws if one is missing, so a returned binding
 * never holds a null view. Each method except getRootLayout first asks PatchProxy whether a patch
 * handles the call, and runs its own body only when the result is not supported.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.user.UserRes;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Static and shared by all instances; it is passed to every PatchProxy.proxy call in this class,
   * which decides from it whether a patch replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View contentView;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.contentView = contentView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Unpatched, this returns the same LinearLayout as getRootLayout, typed as View for the
    // ViewBinding interface.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 129333, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }else {
      return getRootLayout();
    }
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 129330, new Class[]{ LayoutInflater.class }, ActivityOrderListBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOrderListBinding) proxyResult.result;
    }else {
      // With no parent, nothing is attached and the caller must add the returned root itself.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 129331, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityOrderListBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOrderListBinding) proxyResult.result;
    }else {
      // Inflates with attachToRoot false even when attachToParent is true, so inflate returns the
      // layout root rather than the parent; a non-null parent still supplies the layout params,
      // and addView then attaches the root by hand, which needs a non-null parent.
      View root = inflater.inflate(UserRes.LayoutIds.activityOrderList, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 129332, new Class[]{ View.class }, ActivityOrderListBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOrderListBinding) proxyResult.result;
    }else {
      // id keeps the last looked-up view id so the error can name the missing view
      int id;
      // Each failed lookup breaks out to the throw below with id still set to the view that was
      // not found. For example, if contentFrame is found but contentView is not, the block exits
      // with id equal to UserRes.ViewIds.contentView.
      missingId: {
        id = UserRes.ViewIds.contentFrame;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) {
          break missingId;
        }
  
        id = UserRes.ViewIds.contentView;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
          break missingId;
        }
  
        // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
        return new ActivityOrderListBinding((LinearLayout) rootView, contentFrame, contentView);
      }
      // Converts the id into its resource name so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
