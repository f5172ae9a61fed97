/*
 * Gives typed access to the views of the ccp_new_mask_guide_text layout, whose root is a
 * RelativeLayout. inflate builds the tree from that resource, may add it to a parent, and passes
 * the root to bind. bind requires the title_text, left_icon and right_icon children and throws,
 * naming the first one that is absent. getRoot, inflate and bind each first offer the call to the
 * Robust PatchProxy; a patch that handles the call supplies the result, and the body below is
 * skipped.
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

import me.venus.base.R;

public final class CcpNewMaskGuideTextBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  private CcpNewMaskGuideTextBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView titleText, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /**
   * Returns the root with its concrete RelativeLayout type; unlike getRoot, it does not pass
   * through the patch proxy.
   */
  @NonNull
  public RelativeLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 543,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public static CcpNewMaskGuideTextBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 540,
        new Class[]{LayoutInflater.class}, CcpNewMaskGuideTextBinding.class);
    if (result.isSupported) {
      return (CcpNewMaskGuideTextBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcpNewMaskGuideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 541,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        CcpNewMaskGuideTextBinding.class);
    if (result.isSupported) {
      return (CcpNewMaskGuideTextBinding) result.result;
    }
    // Inflating against parent without attaching gives the root layout params from it. addView
    // below attaches the root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ccp_new_mask_guide_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcpNewMaskGuideTextBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 542,
        new Class[]{View.class}, CcpNewMaskGuideTextBinding.class);
    if (result.isSupported) {
      return (CcpNewMaskGuideTextBinding) result.result;
    }
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run title_text, left_icon, right_icon; when several are absent, only the first in
      // this order is reported.
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as a
      // ClassCastException here rather than as the missing-view message.
      return new CcpNewMaskGuideTextBinding((RelativeLayout) rootView, titleText, leftIcon,
          rightIcon);
    }
    // If only right_icon is absent, id still holds R.id.right_icon at the break, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
