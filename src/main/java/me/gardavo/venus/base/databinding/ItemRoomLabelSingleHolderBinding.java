/*
 * Binds a label-holder item layout with a RelativeLayout root, an icon and a label, and exposes
 * the two children as final fields. inflate builds the views from the layout resource and hands
 * the root to bind, which looks up the icon first and then the label, and throws naming the first
 * one missing. Each public method checks PatchProxy against the static changeQuickRedirect before
 * running its own body, and returns the redirected result when one is supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
public final class ItemRoomLabelSingleHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Only bind calls this, so label and icon are never null in a built instance.
   */
  private ItemRoomLabelSingleHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ItemRoomLabelSingleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3769,
        new Class[]{LayoutInflater.class}, ItemRoomLabelSingleHolderBinding.class);
    if (result.isSupported) {
      return (ItemRoomLabelSingleHolderBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLabelSingleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the argument array as byte 1 or 0, next to inflater and parent.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
        3770, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemRoomLabelSingleHolderBinding.class);
    if (result.isSupported) {
      return (ItemRoomLabelSingleHolderBinding) result.result;
    }
    // Inflates without attaching so that bind always gets the layout's own root; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.itemRoomLabelSingleHolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLabelSingleHolderBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3771,
        new Class[]{View.class}, ItemRoomLabelSingleHolderBinding.class);
    if (result.isSupported) {
      return (ItemRoomLabelSingleHolderBinding) result.result;
    }
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.labelIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException after both lookups pass.
      return new ItemRoomLabelSingleHolderBinding((RelativeLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook that every public method consults through PatchProxy; nothing in this class
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3772,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }
}
