/*
 * Binds one inflated horn-item layout: a LinearLayout root holding an icon and two text views,
 * found by id and kept as final fields. Both inflate overloads end in bind, which looks up each
 * child in a fixed order and throws if one is absent, so a built instance always holds all three.
 * Every public method first asks PatchProxy whether the static changeQuickRedirect takes over the
 * call, and runs its normal body only when it does not.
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
public final class ItemRoomHornBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands the same object out as a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private ItemRoomHornBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ItemRoomHornBinding inflate(@NonNull LayoutInflater inflater) {
    // When the redirect handles this call, its result is returned as is; otherwise this form
    // delegates to the three-argument one with no parent and no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3765,
        new Class[]{LayoutInflater.class}, ItemRoomHornBinding.class);
    if (result.isSupported) {
      return (ItemRoomHornBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
        3766, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemRoomHornBinding.class);
    if (result.isSupported) {
      return (ItemRoomHornBinding) result.result;
    }
    // The parent is passed only for layout params because attachToParent is false here; attaching
    // happens just below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.itemRoomHorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomHornBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3767,
        new Class[]{View.class}, ItemRoomHornBinding.class);
    if (result.isSupported) {
      return (ItemRoomHornBinding) result.result;
    }
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run icon, title, subtitle, and the first null breaks out with id still holding
      // that view's id; for example, a missing subtitle leaves id at subtitle, so the message
      // names it.
      id = ResourceIds.ViewIds.hornIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemRoomHornBinding((LinearLayout) rootView, icon, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3768,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }
}
