package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

/**
 * View binding for the top navigator task layout. contentLayout is the root ConstraintLayout
 * itself, not a child view.
 */
public final class ChatTopNavigatorTaskBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ConstraintLayout contentLayout;

private ChatTopNavigatorTaskBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull TextView subtitleView,
    @NonNull ConstraintLayout contentLayout) {
  this.rootLayout = rootView;
  this.titleView = titleView;
  this.iconView = iconView;
  this.subtitleView = subtitleView;
  this.contentLayout = contentLayout;
}

/**
 * Inflates the layout for this binding.
 *
 * @param inflater LayoutInflater used to inflate the XML resources.
 * @return The newly inflated layout binding.
 */
@NonNull
public static ChatTopNavigatorTaskBinding inflate(@NonNull LayoutInflater inflater) {
  // If a patch takes over this method, its result is returned and the body below is skipped.
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater}  , null, changeQuickRedirect, true, 568,new Class[]{LayoutInflater.class},ChatTopNavigatorTaskBinding.class );
  if( proxyResult.isSupported ){
    return (ChatTopNavigatorTaskBinding)proxyResult.result;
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
public static ChatTopNavigatorTaskBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater,parent,(byte)(attachToParent?1:0)}  , null, changeQuickRedirect, true, 569,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},ChatTopNavigatorTaskBinding.class );
  if( proxyResult.isSupported ){
    return (ChatTopNavigatorTaskBinding)proxyResult.result;
  }

  // Inflated with attach false, so parent only supplies layout params. Attaching is done
  // separately below.
  View root = inflater.inflate(ResourceIds.LayoutIds.chatTopNavigatorTask, parent, false);
  if (attachToParent) {
    // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
    parent.addView(root);
  }
  return ChatTopNavigatorTaskBinding.bind(root);
}

/**
 * Binds the specified layout to a binding model.
 *
 * @param rootView The root view of the layout to bind the binding model to.
 * @return The new binding model bound to the layout.
 */
@NonNull
public static ChatTopNavigatorTaskBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{rootView}  , null, changeQuickRedirect, true, 570,new Class[]{View.class},ChatTopNavigatorTaskBinding.class );
  if( proxyResult.isSupported ){
    return (ChatTopNavigatorTaskBinding)proxyResult.result;
  }

  int id;
  // Lookups run in order: title, icon, subtitle. id keeps the last id tried, so the exception
  // names the first view that is absent.
  missingId: {
    id = ResourceIds.ViewIds.topNavigatorTaskTitle;
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.topNavigatorTaskIcon;
    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.topNavigatorTaskSubtitle;
    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
    if (subtitleView == null) {
      break missingId;
    }

    // The root is cast only after all three children are found. A non-ConstraintLayout root
    // therefore fails with ClassCastException, not with the missing-view error.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // rootLayout and contentLayout both receive the same ConstraintLayout instance.
    return new ChatTopNavigatorTaskBinding((ConstraintLayout) rootView, titleView, iconView,
        subtitleView, contentLayout);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  /**
   * Returns the root view with its concrete layout type.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy( new Object[0]  , this, changeQuickRedirect, false, 571,new Class[0],View.class );
    if( proxyResult.isSupported ){
      return (View)proxyResult.result;
    }

    // Returns the same ConstraintLayout as getRootLayout, typed as a plain View.
    return getRootLayout();
  }
}
