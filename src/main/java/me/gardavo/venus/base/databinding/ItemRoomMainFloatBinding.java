/*
 * Binds the floating item layout, a LinearLayout root holding an icon and a title text, and
 * exposes both children as final fields. Creation flows from inflate to bind, which looks the
 * children up by id, icon first, and throws naming the first missing one, so no half-filled
 * binding is returned. Every public method first lets PatchProxy check the static
 * changeQuickRedirect and returns its result when the redirect takes the call.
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

/** @noinspection ALL*/
public final class ItemRoomMainFloatBinding implements ViewBinding {
  /**
   * Held as LinearLayout for getRootLayout; getRoot returns the same object typed as View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /**
   * Private: bind is the only caller, and only after both child views have been found.
   */
  private ItemRoomMainFloatBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ItemRoomMainFloatBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3777,
        new Class[]{LayoutInflater.class}, ItemRoomMainFloatBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainFloatBinding) result.result;
    }
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMainFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
        3778, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemRoomMainFloatBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainFloatBinding) result.result;
    }
    View root = inflater.inflate(ResourceIds.LayoutIds.itemRoomMainFloat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMainFloatBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3779,
        new Class[]{View.class}, ItemRoomMainFloatBinding.class);
    if (result.isSupported) {
      return (ItemRoomMainFloatBinding) result.result;
    }
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon is found under the icon id and the title under floatTitle; whichever lookup first
      // returns null leaves its id behind for the error message.
      id = ResourceIds.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.floatTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemRoomMainFloatBinding((LinearLayout) rootView, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3780,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }
}
