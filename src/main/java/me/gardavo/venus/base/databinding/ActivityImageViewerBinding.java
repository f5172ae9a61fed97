/*
 * View binding for the image viewer layout: it resolves nine child views under a FrameLayout root,
 * including counter, title, share, close, save and more text views, a PageIndicator and a
 * SlideViewPager, and exposes them as final fields. inflate inflates without attaching, adds the
 * root to the parent by hand when requested, then passes it to bind. bind checks the children in a
 * fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. The public methods other than getRootLayout give PatchProxy a chance to
 * supply the result first.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.PageIndicator;
import me.gardavo.venus.base.view.SlideViewPager;

public final class ActivityImageViewerBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private; exposed as a FrameLayout by getRootLayout and as a View by getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView moreText;

  /**
   * Custom pager from the base view package, resolved last in bind.
   */
  @NonNull
  public final SlideViewPager viewPager;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private ActivityImageViewerBinding(@NonNull FrameLayout rootLayout, @NonNull TextView counterText,
      @NonNull TextView titleText, @NonNull PageIndicator pageIndicator,
      @NonNull TextView shareText, @NonNull TextView closeText, @NonNull View dividerView,
      @NonNull TextView saveText, @NonNull TextView moreText, @NonNull SlideViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.counterText = counterText;
    this.titleText = titleText;
    this.pageIndicator = pageIndicator;
    this.shareText = shareText;
    this.closeText = closeText;
    this.dividerView = dividerView;
    this.saveText = saveText;
    this.moreText = moreText;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 333, new Class[0], View.class);
    if (patchProxyResult.isSupported) {
      return (View) patchProxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 330, new Class[]{LayoutInflater.class}, ActivityImageViewerBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityImageViewerBinding) patchProxyResult.result;
    }
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 331, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityImageViewerBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityImageViewerBinding) patchProxyResult.result;
    }
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // expects; attaching is done separately below. attachToParent true requires a non-null parent,
    // else addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.activityImageViewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 332, new Class[]{View.class}, ActivityImageViewerBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityImageViewerBinding) patchProxyResult.result;
    }
    // Replaced by a real ID before every lookup, so the error path never sees 0.
    int id = 0;

    // on leaving this block, id holds the first required view that was not found
    missingId:
    {
      // Lookup order decides which ID is reported: if counterText and viewPager are both missing,
      // only counterTextId is named, because the block exits at the first failure.
      id = ResourceIds.ViewIds.counterTextId;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.pageIndicatorId;
      // findChildViewById is generic, so the result is typed by this declaration; a view of
      // another class under this ID would fail at the assignment.
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.shareTextId;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.closeTextId;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dividerViewId;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.saveTextId;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.moreTextId;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewPagerId;
      SlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all the
      // lookups succeed.
      return new ActivityImageViewerBinding((FrameLayout) rootView, counterText, titleText,
          pageIndicator, shareText, closeText, dividerView, saveText, moreText, viewPager);
    }
    // getResourceName turns the failed ID into its full resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
