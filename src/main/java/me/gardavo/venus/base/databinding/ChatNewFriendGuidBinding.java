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

import me.venus.base.ResourceIds;

/**
 * View binding for the new-friend guide layout. Here contentLayout is the root LinearLayout
 * itself, not a separate child.
 */
public final class ChatNewFriendGuidBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView actionView;

private ChatNewFriendGuidBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
    @NonNull TextView subtitleView, @NonNull TextView hintView,
    @NonNull LinearLayout contentLayout, @NonNull TextView actionView) {
  this.rootLayout = rootView;
  this.titleView = titleView;
  this.subtitleView = subtitleView;
  this.hintView = hintView;
  this.contentLayout = contentLayout;
  this.actionView = actionView;
}

/**
 * Inflates the layout for this binding.
 *
 * @param inflater LayoutInflater used to inflate the XML resources.
 * @return The newly inflated layout binding.
 */
@NonNull
public static ChatNewFriendGuidBinding inflate(@NonNull LayoutInflater inflater) {
  // If a patch takes over this method, its result is returned and the body below is skipped.
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater}  , null, changeQuickRedirect, true, 560,new Class[]{LayoutInflater.class},ChatNewFriendGuidBinding.class );
  if( proxyResult.isSupported ){
    return (ChatNewFriendGuidBinding)proxyResult.result;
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
public static ChatNewFriendGuidBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater,parent,(byte)(attachToParent?1:0)}  , null, changeQuickRedirect, true, 561,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},ChatNewFriendGuidBinding.class );
  if( proxyResult.isSupported ){
    return (ChatNewFriendGuidBinding)proxyResult.result;
  }

  // Inflated with attach false, so parent only supplies layout params. Attaching is done
  // separately below.
  View root = inflater.inflate(ResourceIds.LayoutIds.chatNewFriendGuid, parent, false);
  if (attachToParent) {
    // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
    parent.addView(root);
  }
  return ChatNewFriendGuidBinding.bind(root);
}

/**
 * Binds the specified layout to a binding model.
 *
 * @param rootView The root view of the layout to bind the binding model to.
 * @return The new binding model bound to the layout.
 */
@NonNull
public static ChatNewFriendGuidBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{rootView}  , null, changeQuickRedirect, true, 562,new Class[]{View.class},ChatNewFriendGuidBinding.class );
  if( proxyResult.isSupported ){
    return (ChatNewFriendGuidBinding)proxyResult.result;
  }

  int id;
  // id always holds the id of the view being looked up. A break therefore reports the first
  // missing view by its resource name.
  missingId: {
    id = ResourceIds.ViewIds.newFriendGuideTitle;
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.newFriendGuideSubtitle;
    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
    if (subtitleView == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.newFriendGuideHint;
    TextView hintView = ViewBindings.findChildViewById(rootView, id);
    if (hintView == null) {
      break missingId;
    }

    // The root is cast before the action view is looked up. A root that is not a LinearLayout
    // fails here with ClassCastException, even if the action view is also absent.
    LinearLayout contentLayout = (LinearLayout) rootView;

    id = ResourceIds.ViewIds.newFriendGuideAction;
    TextView actionView = ViewBindings.findChildViewById(rootView, id);
    if (actionView == null) {
      break missingId;
    }

    // rootLayout and contentLayout end up referring to the same LinearLayout instance.
    return new ChatNewFriendGuidBinding((LinearLayout) rootView, titleView, subtitleView, hintView,
        contentLayout, actionView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  /**
   * Returns the root view with its concrete layout type.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy( new Object[0]  , this, changeQuickRedirect, false, 563,new Class[0],View.class );
    if( proxyResult.isSupported ){
      return (View)proxyResult.result;
    }

    // Returns the same LinearLayout as getRootLayout, typed as a plain View.
    return getRootLayout();
  }
}
