/*
 * Gives typed access to the chat_card_picture layout, whose root is itself an ImageView with no
 * required children, so bind only checks and casts the root. inflate builds the tree from that
 * resource and may add it to a parent. getRoot, inflate and bind first offer the call to the
 * Robust PatchProxy, which may return a patched result instead of running the body.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.R;

public final class ChatCardPictureBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ImageView rootImage;

  /**
   * The same ImageView object as the root, since bind passes the one cast view for both fields.
   */
  @NonNull
  public final ImageView pictureImage;

  private ChatCardPictureBinding(@NonNull ImageView rootImage, @NonNull ImageView pictureImage) {
    this.rootImage = rootImage;
    this.pictureImage = pictureImage;
  }

  @NonNull
  public ImageView getRootView() {
    return rootImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 551,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public static ChatCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 548,
        new Class[]{LayoutInflater.class}, ChatCardPictureBinding.class);
    if (result.isSupported) {
      return (ChatCardPictureBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCardPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 549,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ChatCardPictureBinding.class);
    if (result.isSupported) {
      return (ChatCardPictureBinding) result.result;
    }
    // Inflating against parent without attaching gives the root layout params from it. The addView
    // below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_card_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCardPictureBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 550,
        new Class[]{View.class}, ChatCardPictureBinding.class);
    if (result.isSupported) {
      return (ChatCardPictureBinding) result.result;
    }
    // Casting null would succeed, so without this check a null root would be stored and later
    // returned from the @NonNull getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView, or a subclass of one, throws a ClassCastException here.
    ImageView pictureImage = (ImageView) rootView;

    return new ChatCardPictureBinding(pictureImage, pictureImage);
  }
}
