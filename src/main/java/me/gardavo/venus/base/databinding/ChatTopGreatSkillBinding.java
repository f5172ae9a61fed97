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
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;

/**
 * View binding for the top great-skill layout. It holds a FrameLayout root with a single required
 * banner child.
 */
public final class ChatTopGreatSkillBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ComplexItemBannerView bannerView;

private ChatTopGreatSkillBinding(@NonNull FrameLayout rootView,
    @NonNull ComplexItemBannerView bannerView) {
  this.rootLayout = rootView;
  this.bannerView = bannerView;
}

/**
 * Inflates the layout for this binding.
 *
 * @param inflater LayoutInflater used to inflate the XML resources.
 * @return The newly inflated layout binding.
 */
@NonNull
public static ChatTopGreatSkillBinding inflate(@NonNull LayoutInflater inflater) {
  // If a patch takes over this method, its result is returned and the body below is skipped.
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater}  , null, changeQuickRedirect, true, 564,new Class[]{LayoutInflater.class},ChatTopGreatSkillBinding.class );
  if( proxyResult.isSupported ){
    return (ChatTopGreatSkillBinding)proxyResult.result;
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
public static ChatTopGreatSkillBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater,parent,(byte)(attachToParent?1:0)}  , null, changeQuickRedirect, true, 565,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},ChatTopGreatSkillBinding.class );
  if( proxyResult.isSupported ){
    return (ChatTopGreatSkillBinding)proxyResult.result;
  }

  // Inflated with attach false, so parent only supplies layout params. Attaching is done
  // separately below.
  View root = inflater.inflate(ResourceIds.LayoutIds.chatTopGreatSkill, parent, false);
  if (attachToParent) {
    // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
    parent.addView(root);
  }
  return ChatTopGreatSkillBinding.bind(root);
}

/**
 * Binds the specified layout to a binding model.
 *
 * @param rootView The root view of the layout to bind the binding model to.
 * @return The new binding model bound to the layout.
 */
@NonNull
public static ChatTopGreatSkillBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{rootView}  , null, changeQuickRedirect, true, 566,new Class[]{View.class},ChatTopGreatSkillBinding.class );
  if( proxyResult.isSupported ){
    return (ChatTopGreatSkillBinding)proxyResult.result;
  }

  int id;
  // With only one lookup, a break here always reports the banner id.
  missingId: {
    id = ResourceIds.ViewIds.topGreatSkillBanner;
    ComplexItemBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
    if (bannerView == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ChatTopGreatSkillBinding((FrameLayout) rootView, bannerView);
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
    PatchProxyResult proxyResult = PatchProxy.proxy( new Object[0]  , this, changeQuickRedirect, false, 567,new Class[0],View.class );
    if( proxyResult.isSupported ){
      return (View)proxyResult.result;
    }

    // Returns the same FrameLayout as getRootLayout, typed as a plain View.
    return getRootLayout();
  }
}
