/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. inflate inflates the
 * layout resource, optionally adds the root to a parent and passes it to bind, which only checks
 * the root for null and casts it. getRoot, both inflate overloads and bind each ask
 * PatchProxy.proxy first and return a patched result when one is supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ViewSystemUpgradeStarGodTipBinding implements ViewBinding {
  // Hot-fix redirect used by Robust.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The only view this binding holds; it is set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ViewSystemUpgradeStarGodTipBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Instance method, so this is passed with the static flag false.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6183,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ViewSystemUpgradeStarGodTipBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6180,
        new Class[]{LayoutInflater.class}, ViewSystemUpgradeStarGodTipBinding.class);
    if (result.isSupported) {
      return (ViewSystemUpgradeStarGodTipBinding) result.result;
    }
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSystemUpgradeStarGodTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6181,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ViewSystemUpgradeStarGodTipBinding.class);
    if (result.isSupported) {
      return (ViewSystemUpgradeStarGodTipBinding) result.result;
    }
    // Passing parent with attach false gives the root parent-derived layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.LayoutIds.viewSystemUpgradeStarGodTip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSystemUpgradeStarGodTipBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6182,
        new Class[]{View.class}, ViewSystemUpgradeStarGodTipBinding.class);
    if (result.isSupported) {
      return (ViewSystemUpgradeStarGodTipBinding) result.result;
    }
    // With no children to look up, this null check is the only validation, in place of the per-id
    // missing-view error the other bindings raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type throws ClassCastException here.
    return new ViewSystemUpgradeStarGodTipBinding((ConstraintLayout) rootView);
  }
}
