/*
 * Gives typed access to the views of the bbs_item_comment_voice_qv layout. inflate builds the view
 * tree from that resource, may add it to a parent, and passes the root to bind. bind requires the
 * comment_text and media_item children, wraps media_item in its own ViewMediaItemQvBinding, and
 * returns one holder with final fields. getRoot, inflate and bind each first offer the call to the
 * Robust PatchProxy; when a loaded patch handles it, that result is returned and the rest of the
 * body is skipped.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.R;

public final class BbsItemCommentVoiceQvBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the same LinearLayout object as the root, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView commentText;

  /**
   * Nested binding built by ViewMediaItemQvBinding.bind on the child with id media_item; anything
   * that bind throws propagates out of this class's bind.
   */
  @NonNull
  public final ViewMediaItemQvBinding mediaItem;

  private BbsItemCommentVoiceQvBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout itemLayout, @NonNull TextView commentText,
      @NonNull ViewMediaItemQvBinding mediaItem) {
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.commentText = commentText;
    this.mediaItem = mediaItem;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 535,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public static BbsItemCommentVoiceQvBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 532,
        new Class[]{LayoutInflater.class}, BbsItemCommentVoiceQvBinding.class);
    if (result.isSupported) {
      return (BbsItemCommentVoiceQvBinding) result.result;
    }
    // No parent and no attaching, so the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemCommentVoiceQvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 533,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        BbsItemCommentVoiceQvBinding.class);
    if (result.isSupported) {
      return (BbsItemCommentVoiceQvBinding) result.result;
    }
    // Inflating against parent without attaching still lets the root take layout params from it.
    // addView below does the attaching, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.bbs_item_comment_voice_qv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemCommentVoiceQvBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 534,
        new Class[]{View.class}, BbsItemCommentVoiceQvBinding.class);
    if (result.isSupported) {
      return (BbsItemCommentVoiceQvBinding) result.result;
    }
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException, before either
      // child lookup.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.comment_text;
      TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.media_item;
      View mediaItem = ViewBindings.findChildViewById(rootView, id);
      if (mediaItem == null) {
        break missingId;
      }
      ViewMediaItemQvBinding binding_mediaItem = ViewMediaItemQvBinding.bind(mediaItem);

      return new BbsItemCommentVoiceQvBinding((LinearLayout) rootView, itemLayout, commentText,
          binding_mediaItem);
    }
    // id holds the last id tried. For example, a found comment_text with an absent media_item puts
    // media_item's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
