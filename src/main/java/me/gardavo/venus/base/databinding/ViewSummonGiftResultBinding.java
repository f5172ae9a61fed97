/*
 * Binds a RelativeLayout-rooted layout to a gift image, a FlowLayout of tags and three TextViews.
 * The inflate overloads end in bind, which resolves the five children in a fixed order and stops
 * at the first absent one, turning its id into a resource name for the thrown exception. Every
 * public method except getRootLayout first lets PatchProxy.proxy return a patched result when one
 * is supported.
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

import org.apmem.tools.layouts.FlowLayout;

public final class ViewSummonGiftResultBinding implements ViewBinding {
  // Hot-fix redirect used by Robust.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView giftImage;

  /**
   * FlowLayout comes from the org.apmem.tools library; bind gets it through the generic
   * findChildViewById, so a view of another class under this id fails with ClassCastException at
   * the assignment.
   */
  @NonNull
  public final FlowLayout giftTags;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Private; bind calls it only after all five lookups return non-null views.
   */
  private ViewSummonGiftResultBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView giftImage, @NonNull FlowLayout giftTags, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
    this.giftImage = giftImage;
    this.giftTags = giftTags;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Instance call with an empty argument array; a supported patch result is returned as the root
    // in place of rootLayout.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6175,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ViewSummonGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6172,
        new Class[]{LayoutInflater.class}, ViewSummonGiftResultBinding.class);
    if (result.isSupported) {
      return (ViewSummonGiftResultBinding) result.result;
    }
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSummonGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte 1 or 0 for the argument array, while the declared
    // parameter type stays boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 6173,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewSummonGiftResultBinding.class);
    if (result.isSupported) {
      return (ViewSummonGiftResultBinding) result.result;
    }
    // Inflating with attach false, then adding by hand, means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.viewSummonGiftResult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSummonGiftResultBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6174,
        new Class[]{View.class}, ViewSummonGiftResultBinding.class);
    if (result.isSupported) {
      return (ViewSummonGiftResultBinding) result.result;
    }
    // Keeps the id being looked up so a missing view can be named.
    int id;
    // The labeled block is a shared exit: any break skips the return and falls to the error path,
    // with id naming the child that broke out.
    missingId: {
      id = ResourceIds.ViewIds.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.giftTags;
      FlowLayout giftTags = ViewBindings.findChildViewById(rootView, id);
      if (giftTags == null) {
        break missingId;
      }

      // The three TextViews differ only by id, so swapping their ids in the layout binds them to
      // the wrong fields without any error.
      id = ResourceIds.ViewIds.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and thirdText is absent, id holds thirdText's
      // id and the exception names it.
      id = ResourceIds.ViewIds.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type surfaces only once every child
      // has been found.
      return new ViewSummonGiftResultBinding((RelativeLayout) rootView, giftImage, giftTags,
          firstText, secondText, thirdText);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
