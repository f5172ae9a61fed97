/*
 * Holds references to the gift image and tip text of the item_cpdd_send_gift_notice layout under a
 * LinearLayout root. inflate adds the root to a parent only when asked and then calls bind. bind
 * finds both children by id and throws NullPointerException with the resource name of the first
 * absent view.
 */
package me.gardavo.one.databinding;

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

import me.gardavo.one.R;

public final class ItemCpddSendGiftNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCpddGiftView;

  @NonNull
  public final TextView itemCpddSendTipView;

  private ItemCpddSendGiftNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCpddGiftView, @NonNull TextView itemCpddSendTipView) {
    this.rootView = rootView;
    this.itemCpddGiftView = itemCpddGiftView;
    this.itemCpddSendTipView = itemCpddSendTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpddSendGiftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpddSendGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the parent is used without a
    // check.
    View root = inflater.inflate(R.layout.item_cpdd_send_gift_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpddSendGiftNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out here with id naming the absent view, so construction is skipped.
    missingId: {
      id = R.id.itemCpddGiftView;
      ImageView itemCpddGiftView = ViewBindings.findChildViewById(rootView, id);
      if (itemCpddGiftView == null) {
        break missingId;
      }

      id = R.id.itemCpddSendTipView;
      TextView itemCpddSendTipView = ViewBindings.findChildViewById(rootView, id);
      if (itemCpddSendTipView == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for the cast to succeed.
      return new ItemCpddSendGiftNoticeBinding((LinearLayout) rootView, itemCpddGiftView,
          itemCpddSendTipView);
    }
    // If the gift image is absent, the tip view is never looked up, and the image's id is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
