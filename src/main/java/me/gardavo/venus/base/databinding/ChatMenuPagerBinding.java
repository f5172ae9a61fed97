package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.FixedDistanceViewPager;
import me.gardavo.venus.base.view.PageIndicator;

/**
 * View binding for the chat menu pager layout. Every public view is looked up once in bind and is
 * never null afterwards, so callers need no further findViewById calls.
 */
public final class ChatMenuPagerBinding implements ViewBinding {
  /**
   * Set by the Robust patch runtime. While it stays null, each PatchProxy.proxy call below reports
   * no patch and the original body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final FixedDistanceViewPager pager;

  @NonNull
  public final View bottomView;

private ChatMenuPagerBinding(@NonNull FrameLayout rootView, @NonNull View contentView,
    @NonNull PageIndicator indicator, @NonNull FixedDistanceViewPager pager,
    @NonNull View bottomView) {
  this.rootLayout = rootView;
  this.contentView = contentView;
  this.indicator = indicator;
  this.pager = pager;
  this.bottomView = bottomView;
}

/**
 * Inflates the layout for this binding.
 *
 * @param inflater LayoutInflater used to inflate the XML resources.
 * @return The newly inflated layout binding.
 */
@NonNull
public static ChatMenuPagerBinding inflate(@NonNull LayoutInflater inflater) {
  // If a patch takes over this method, its result is returned and the body below is skipped.
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater}  , null, changeQuickRedirect, true, 556,new Class[]{LayoutInflater.class},ChatMenuPagerBinding.class );
  if( proxyResult.isSupported ){
    return (ChatMenuPagerBinding)proxyResult.result;
  }

  return inflate(inflater, null, false);
}

/**
 * Inflates the layout for this binding and optionally attach to the root layout.
 *
 * @param inflater LayoutInflater used to inflate the XML resources.
 * @param parent Optional root layout to attach.
 * @param attachToParent True to attach to the root layout.
 * @return The newly inflated layout binding.
 */
@NonNull
public static ChatMenuPagerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater,parent,(byte)(attachToParent?1:0)}  , null, changeQuickRedirect, true, 557,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},ChatMenuPagerBinding.class );
  if( proxyResult.isSupported ){
    return (ChatMenuPagerBinding)proxyResult.result;
  }

  // Inflated with attach false, so parent only supplies layout params. Attaching happens
  // separately below.
  View root = inflater.inflate(ResourceIds.LayoutIds.chatMenuPager, parent, false);
  if (attachToParent) {
    // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
    parent.addView(root);
  }
  return ChatMenuPagerBinding.bind(root);
}

/**
 * Binds the specified layout to a binding model.
 *
 * @param rootView The root view of the layout to bind the binding model to.
 * @return The new binding model bound to the layout.
 */
@NonNull
public static ChatMenuPagerBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{rootView}  , null, changeQuickRedirect, true, 558,new Class[]{View.class},ChatMenuPagerBinding.class );
  if( proxyResult.isSupported ){
    return (ChatMenuPagerBinding)proxyResult.result;
  }

  int id;
  // Each step stores its id before searching. On a break, id names the first view not found, and
  // the exception below reports that name.
  missingId: {
    id = ResourceIds.ViewIds.chatMenuContent;
    View contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.chatMenuIndicator;
    PageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
    if (indicator == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.chatMenuViewPager;
    FixedDistanceViewPager pager = ViewBindings.findChildViewById(rootView, id);
    if (pager == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.chatMenuBottom;
    View bottomView = ViewBindings.findChildViewById(rootView, id);
    if (bottomView == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a FrameLayout, even when all four children were
    // found.
    return new ChatMenuPagerBinding((FrameLayout) rootView, contentView, indicator, pager,
        bottomView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  /**
   * Returns the root view with its concrete layout type.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy( new Object[0]  , this, changeQuickRedirect, false, 559,new Class[0],View.class );
    if( proxyResult.isSupported ){
      return (View)proxyResult.result;
    }

    // Returns the same FrameLayout as getRootLayout, typed as a plain View.
    return getRootLayout();
  }
}
