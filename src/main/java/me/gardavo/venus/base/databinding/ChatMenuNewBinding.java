/*
 * Gives typed access to the chat_menu_new layout, whose root is a FlowLayout from the apmem
 * layouts library; the binding exposes no child views. inflate builds the tree from that resource
 * and may add it to a parent, then bind checks and casts the root. getRoot, inflate and bind first
 * offer the call to the Robust PatchProxy, which may return a patched result instead of running
 * the body.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ChatMenuNewBinding implements ViewBinding {
  /**
   * Shared by every proxied method of this class; it is passed to the proxy on each call, which
   * uses it to decide whether a patch replaces the body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FlowLayout rootLayout;

  private ChatMenuNewBinding(@NonNull FlowLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the root typed as FlowLayout, so callers get its methods without a cast; getRoot
   * returns the same object as a View.
   */
  @NonNull
  public FlowLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 555,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public static ChatMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 552,
        new Class[]{LayoutInflater.class}, ChatMenuNewBinding.class);
    if (result.isSupported) {
      return (ChatMenuNewBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 553,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ChatMenuNewBinding.class);
    if (result.isSupported) {
      return (ChatMenuNewBinding) result.result;
    }
    // Inflating against parent without attaching gives the root layout params from it. The addView
    // below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuNewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 554,
        new Class[]{View.class}, ChatMenuNewBinding.class);
    if (result.isSupported) {
      return (ChatMenuNewBinding) result.result;
    }
    // Casting null would succeed, so without this check a null root would be stored and later
    // returned from the @NonNull getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlowLayout throws a ClassCastException here.
    return new ChatMenuNewBinding((FlowLayout) rootView);
  }
}
