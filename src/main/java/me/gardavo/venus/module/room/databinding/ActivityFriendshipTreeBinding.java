/*
 * Declares the typed handle for the activity_friendship_tree screen: twenty-three public view
 * fields and a FriendshipTreeVM slot. Callers create it through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding; the concrete subclass then looks up every
 * view by id and hands them to the constructor in declaration order. setVm is abstract so the
 * subclass can flag the variable dirty when it stores it, while getVm reads the same field back.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_friendship_tree layout: its views are found by id.
 */
public abstract class ActivityFriendshipTreeBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned exactly once in the constructor from the matching slot
   * the subclass looked up.
   */
  @NonNull
  public final android.view.View bottomBar;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, exposed directly so callers can
   * drive it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * List view exposed without an adapter; callers must attach one themselves.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContribution;

  @NonNull
  public final android.widget.ImageView myAvatar;

  @NonNull
  public final android.widget.TextView myLabel;

  @NonNull
  public final android.widget.ImageView rewardImage;

  @NonNull
  public final android.widget.ImageView treeImage;

  @NonNull
  public final android.widget.FrameLayout treeUserLayout;

  @NonNull
  public final android.view.View rankEntry;

  @NonNull
  public final android.widget.TextView moreButton;

  @NonNull
  public final android.widget.TextView lookCpButton;

  @NonNull
  public final android.widget.ImageView shareButton;

  @NonNull
  public final android.view.View tagEntry;

  @NonNull
  public final android.widget.ImageView bgImage;

  /**
   * ProgressBar exposed as a plain view; any range or progress must be set by callers, as this
   * class never writes to it.
   */
  @NonNull
  public final android.widget.ProgressBar expProgress;

  @NonNull
  public final android.widget.TextView expText;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.view.View rewardDot;

  @NonNull
  public final android.widget.TextView tagRedPoint;

  @NonNull
  public final android.widget.LinearLayout accompanyLayout;

  /**
   * Last view model given to setVm; may be null, and getVm returns it unchanged.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.FriendshipTreeVM mVm;

  /**
   * Parameters follow the field order exactly; a subclass that passes views in another order would
   * put a view in the wrong field or fail the cast before the call. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields.
   */
  protected ActivityFriendshipTreeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomBar, android.widget.TextView titleView, android.widget.LinearLayout contentLayout, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvContribution, android.widget.ImageView myAvatar, android.widget.TextView myLabel, android.widget.ImageView rewardImage, android.widget.ImageView treeImage, android.widget.FrameLayout treeUserLayout, android.view.View rankEntry, android.widget.TextView moreButton, android.widget.TextView lookCpButton, android.widget.ImageView shareButton, android.view.View tagEntry, android.widget.ImageView bgImage, android.widget.ProgressBar expProgress, android.widget.TextView expText, android.widget.TextView levelText, android.widget.TextView rankText, android.view.View rewardDot, android.widget.TextView tagRedPoint, android.widget.LinearLayout accompanyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.rvContribution = rvContribution;
    this.myAvatar = myAvatar;
    this.myLabel = myLabel;
    this.rewardImage = rewardImage;
    this.treeImage = treeImage;
    this.treeUserLayout = treeUserLayout;
    this.rankEntry = rankEntry;
    this.moreButton = moreButton;
    this.lookCpButton = lookCpButton;
    this.shareButton = shareButton;
    this.tagEntry = tagEntry;
    this.bgImage = bgImage;
    this.expProgress = expProgress;
    this.expText = expText;
    this.levelText = levelText;
    this.rankText = rankText;
    this.rewardDot = rewardDot;
    this.tagRedPoint = tagRedPoint;
    this.accompanyLayout = accompanyLayout;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm and flags it dirty.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.FriendshipTreeVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.FriendshipTreeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFriendshipTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for it; attachToRoot
    // decides whether the tree is added to root or only borrows its layout params.
    return ViewDataBinding.<ActivityFriendshipTreeBinding>inflateInternal(inflater, R.layout.activity_friendship_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendshipTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and the root element's parent
    // layout params are not applied.
    return ViewDataBinding.<ActivityFriendshipTreeBinding>inflateInternal(inflater, R.layout.activity_friendship_tree, null, false, component);
  }

  public static ActivityFriendshipTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendshipTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the layout id picks the
    // binding class before the cast.
    return (ActivityFriendshipTreeBinding) bind(component, view, R.layout.activity_friendship_tree);
  }
}
