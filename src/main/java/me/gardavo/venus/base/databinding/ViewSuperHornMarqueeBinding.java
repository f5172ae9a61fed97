/*
 * Binds a layout whose root is the app's MarqueeAnimRelativeLayout to two TextViews, two
 * ImageViews and a LinearLayout. inflate builds the view tree from the layout resource, and bind
 * resolves each child by id in the order message, icon, container, name, avatar before
 * constructing the binding. A patch registered through changeQuickRedirect can take over getRoot,
 * both inflate overloads and bind via PatchProxy.proxy; getRootLayout always returns the stored
 * root.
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
import me.gardavo.venus.base.view.MarqueeAnimRelativeLayout;

public final class ViewSuperHornMarqueeBinding implements ViewBinding {
  // Hot-fix redirect used by Robust.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as MarqueeAnimRelativeLayout so callers reach its own methods through getRootLayout
   * without casting; getRoot returns it as a plain View.
   */
  @NonNull
  private final MarqueeAnimRelativeLayout rootLayout;

  @NonNull
  public final TextView hornMessage;

  @NonNull
  public final ImageView hornIcon;

  @NonNull
  public final LinearLayout hornContainer;

  @NonNull
  public final TextView hornName;

  @NonNull
  public final ImageView hornAvatar;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private ViewSuperHornMarqueeBinding(@NonNull MarqueeAnimRelativeLayout rootLayout,
      @NonNull TextView hornMessage, @NonNull ImageView hornIcon,
      @NonNull LinearLayout hornContainer, @NonNull TextView hornName,
      @NonNull ImageView hornAvatar) {
    this.rootLayout = rootLayout;
    this.hornMessage = hornMessage;
    this.hornIcon = hornIcon;
    this.hornContainer = hornContainer;
    this.hornName = hornName;
    this.hornAvatar = hornAvatar;
  }

  @NonNull
  public MarqueeAnimRelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When no patch is installed or none applies, isSupported is false and getRootLayout supplies
    // the result.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6179,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ViewSuperHornMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6176,
        new Class[]{LayoutInflater.class}, ViewSuperHornMarqueeBinding.class);
    if (result.isSupported) {
      return (ViewSuperHornMarqueeBinding) result.result;
    }
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperHornMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The argument and Class arrays must line up with the method signature, so the boolean travels
    // boxed as a Byte while its type is listed as boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6177,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewSuperHornMarqueeBinding.class);
    if (result.isSupported) {
      return (ViewSuperHornMarqueeBinding) result.result;
    }
    // Attach is always false here; the manual addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.viewSuperHornMarquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperHornMarqueeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6178,
        new Class[]{View.class}, ViewSuperHornMarqueeBinding.class);
    if (result.isSupported) {
      return (ViewSuperHornMarqueeBinding) result.result;
    }
    // Keeps the id being looked up so a missing view can be named.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block id names the first
    // child that was not found.
    missingId: {
      id = ResourceIds.ViewIds.hornMessage;
      TextView hornMessage = ViewBindings.findChildViewById(rootView, id);
      if (hornMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.hornIcon;
      ImageView hornIcon = ViewBindings.findChildViewById(rootView, id);
      if (hornIcon == null) {
        break missingId;
      }

      // The lookup is by id anywhere under rootView, so it does not depend on how deeply the
      // container is nested.
      id = ResourceIds.ViewIds.hornContainer;
      LinearLayout hornContainer = ViewBindings.findChildViewById(rootView, id);
      if (hornContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.hornName;
      TextView hornName = ViewBindings.findChildViewById(rootView, id);
      if (hornName == null) {
        break missingId;
      }

      // Example: with message, icon, container and name found but avatar absent, id holds
      // hornAvatar's id and the exception names it.
      id = ResourceIds.ViewIds.hornAvatar;
      ImageView hornAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hornAvatar == null) {
        break missingId;
      }

      // The cast to MarqueeAnimRelativeLayout follows the lookups, so a root of another class
      // throws ClassCastException only after all children are found.
      return new ViewSuperHornMarqueeBinding((MarqueeAnimRelativeLayout) rootView, hornMessage,
          hornIcon, hornContainer, hornName, hornAvatar);
    }
    // getResourceName renders the failing id as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
