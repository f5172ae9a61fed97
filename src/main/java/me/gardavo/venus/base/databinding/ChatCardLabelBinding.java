/*
 * Gives typed access to the chat_card_label layout, whose root is itself a TextView with no
 * required children, so bind only checks and casts the root. inflate builds the tree from that
 * resource and may add it to a parent. getRoot, inflate and bind first offer the call to the
 * Robust PatchProxy, which may return a patched result instead of running the body.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.R;

public final class ChatCardLabelBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final TextView rootText;

  /**
   * The same TextView object as the root, since bind passes it for both fields.
   */
  @NonNull
  public final TextView labelText;

  private ChatCardLabelBinding(@NonNull TextView rootText, @NonNull TextView labelText) {
    this.rootText = rootText;
    this.labelText = labelText;
  }

  @NonNull
  public TextView getRootView() {
    return rootText;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 547,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public static ChatCardLabelBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 544,
        new Class[]{LayoutInflater.class}, ChatCardLabelBinding.class);
    if (result.isSupported) {
      return (ChatCardLabelBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCardLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 545,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ChatCardLabelBinding.class);
    if (result.isSupported) {
      return (ChatCardLabelBinding) result.result;
    }
    // Inflating against parent without attaching gives the root layout params from it;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.chat_card_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCardLabelBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 546,
        new Class[]{View.class}, ChatCardLabelBinding.class);
    if (result.isSupported) {
      return (ChatCardLabelBinding) result.result;
    }
    // Casting null would succeed, so without this check a null root would be stored and later
    // returned from the @NonNull getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView, or a subclass of one, throws a ClassCastException here.
    TextView labelText = (TextView) rootView;

    return new ChatCardLabelBinding(labelText, labelText);
  }
}
