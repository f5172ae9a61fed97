/*
 * Gives typed access to the bbs_item_user_state_pond layout through nine public view fields, one
 * of which is the root FrameLayout itself. inflate builds the tree from that resource, may add it
 * to a parent, and passes the root to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent. getRoot, inflate and bind each first offer the
 * call to the Robust PatchProxy; when a loaded patch handles it, the patched result is returned
 * and the rest of the body is skipped.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.R;

public final class BbsItemUserStatePondBinding implements ViewBinding {
  /**
   * Shared by every proxied method of this class; it is passed to the proxy on each call, which
   * uses it to decide whether a patch replaces the body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout pondContainer;

  /**
   * Same FrameLayout object as the root; bind passes the root view for both fields.
   */
  @NonNull
  public final FrameLayout stateFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView levelText;

  /**
   * Typed as plain View, so bind needs no cast and accepts any view class that carries the divider
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  private BbsItemUserStatePondBinding(@NonNull FrameLayout rootLayout, @NonNull TextView nameText,
      @NonNull ConstraintLayout pondContainer, @NonNull FrameLayout stateFrame,
      @NonNull ImageView avatarImage, @NonNull LinearLayout infoLayout,
      @NonNull TextView levelText, @NonNull View divider, @NonNull ImageView badgeImage,
      @NonNull TextView countText) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.pondContainer = pondContainer;
    this.stateFrame = stateFrame;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.levelText = levelText;
    this.divider = divider;
    this.badgeImage = badgeImage;
    this.countText = countText;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 539,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public static BbsItemUserStatePondBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 536,
        new Class[]{LayoutInflater.class}, BbsItemUserStatePondBinding.class);
    if (result.isSupported) {
      return (BbsItemUserStatePondBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemUserStatePondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 537,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        BbsItemUserStatePondBinding.class);
    if (result.isSupported) {
      return (BbsItemUserStatePondBinding) result.result;
    }
    // Inflating against parent without attaching gives the root layout params from it. The
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_user_state_pond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemUserStatePondBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 538,
        new Class[]{View.class}, BbsItemUserStatePondBinding.class);
    if (result.isSupported) {
      return (BbsItemUserStatePondBinding) result.result;
    }
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in this order: name_text, pond_container, avatar_image, info_layout, level_text,
    // divider, badge_image, count_text. When several views are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pond_container;
      ConstraintLayout pondContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pondContainer == null) {
        break missingId;
      }

      // The cast comes after two lookups. A root that is not a FrameLayout but does have name_text
      // and pond_container fails here with a ClassCastException instead of the missing-view
      // message.
      FrameLayout stateFrame = (FrameLayout) rootView;

      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // stateFrame appears twice because the root fills both the private root field and the public
      // stateFrame field.
      return new BbsItemUserStatePondBinding(stateFrame, nameText, pondContainer,
          stateFrame, avatarImage, infoLayout, levelText, divider, badgeImage, countText);
    }
    // For example, if only badge_image is missing, id still holds R.id.badge_image at the break,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
