/*
 * Exposes thirteen views of the view_room_center_head_common layout as public final fields: frame
 * containers, text views, an image view and several plain views. The concrete subclass looks each
 * view up by id and passes all of them, in a fixed order, to the protected constructor, which
 * stores them. The overloads without a component argument add the default binding component and
 * hand off to the deprecated overloads. Those pass this layout's id to the data binding runtime,
 * which chooses the subclass. The fields are final, so a binding always points at the views of the
 * tree it was made for.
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
 * Binding for the view_room_center_head_common layout: its views are found by id.
 */
public abstract class ViewRoomCenterHeadCommonBinding extends ViewDataBinding {

  /**
   * A FrameLayout, so callers can add child views to it.
   */
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  /**
   * Plain View: it can take click listeners or visibility changes, but text or image calls need a
   * cast.
   */
  @NonNull
  public final android.view.View followArea;

  /**
   * TextView, so its label can be set directly.
   */
  @NonNull
  public final android.widget.TextView followButton;

  /**
   * ImageView filled with the view whose id is coverView.
   */
  @NonNull
  public final android.widget.ImageView coverView;

  @NonNull
  public final android.widget.TextView rankView;

  /**
   * A FrameLayout, separate from topUsersView below.
   */
  @NonNull
  public final android.widget.FrameLayout topUsersLayout;

  /**
   * Typed only as View, like followArea and fansRedPoint.
   */
  @NonNull
  public final android.view.View topUsersView;

  /**
   * One of the TextViews whose text callers can set directly.
   */
  @NonNull
  public final android.widget.TextView pkCountView;

  @NonNull
  public final android.widget.TextView overlayButton;

  @NonNull
  public final android.widget.TextView hotView;

  @NonNull
  public final android.widget.TextView namingTitleView;

  /**
   * Plain View, so it takes visibility changes without a cast.
   */
  @NonNull
  public final android.view.View fansRedPoint;

  @NonNull
  public final android.widget.TextView roomIdView;

  /**
   * Parameter order must match the order in which the subclass casts bindings[1] to bindings[13];
   * moving one parameter without moving its cast would pair a view with the wrong field or fail
   * the cast.
   */
  protected ViewRoomCenterHeadCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bannerContainer, android.view.View followArea, android.widget.TextView followButton, android.widget.ImageView coverView, android.widget.TextView rankView, android.widget.FrameLayout topUsersLayout, android.view.View topUsersView, android.widget.TextView pkCountView, android.widget.TextView overlayButton, android.widget.TextView hotView, android.widget.TextView namingTitleView, android.view.View fansRedPoint, android.widget.TextView roomIdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.followArea = followArea;
    this.followButton = followButton;
    this.coverView = coverView;
    this.rankView = rankView;
    this.topUsersLayout = topUsersLayout;
    this.topUsersView = topUsersView;
    this.pkCountView = pkCountView;
    this.overlayButton = overlayButton;
    this.hotView = hotView;
    this.namingTitleView = namingTitleView;
    this.fansRedPoint = fansRedPoint;
    this.roomIdView = roomIdView;
  }

  @NonNull
  public static ViewRoomCenterHeadCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterHeadCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what makes the runtime return the head-common subclass.
    return ViewDataBinding.<ViewRoomCenterHeadCommonBinding>inflateInternal(inflater, R.layout.view_room_center_head_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterHeadCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterHeadCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no parent layout parameters.
    return ViewDataBinding.<ViewRoomCenterHeadCommonBinding>inflateInternal(inflater, R.layout.view_room_center_head_common, null, false, component);
  }

  public static ViewRoomCenterHeadCommonBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterHeadCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of this layout, so the fields can be filled from it.
    return (ViewRoomCenterHeadCommonBinding) bind(component, view, R.layout.view_room_center_head_common);
  }
}
