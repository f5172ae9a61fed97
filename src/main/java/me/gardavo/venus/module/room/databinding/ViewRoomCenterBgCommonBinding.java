/*
 * Declares the typed binding for view_room_center_bg_common, exposing two child views, a
 * FullScreenVideoView and an ImageView, as final fields filled through the constructor. Static
 * inflate and bind methods supply the default component when none is given and delegate to
 * overloads that either inflate the layout resource via inflateInternal or bind an existing view
 * via the base class. The runtime returns the concrete subclass, which finds and casts the two
 * views and passes them into this constructor.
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
 * Binding for the view_room_center_bg_common layout.
 */
public abstract class ViewRoomCenterBgCommonBinding extends ViewDataBinding {

  @NonNull
  public final me.gardavo.venus.base.view.FullScreenVideoView videoView;

  @NonNull
  public final android.widget.ImageView ivVideoCover;

  /**
   * The two views arrive already found and cast by the subclass; this constructor only stores them
   * after the base class setup.
   */
  protected ViewRoomCenterBgCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.FullScreenVideoView videoView, android.widget.ImageView ivVideoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.ivVideoCover = ivVideoCover;
  }

  @NonNull
  public static ViewRoomCenterBgCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterBgCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root lends only layout parameters; the inflated tree is not added
    // to it.
    return ViewDataBinding.<ViewRoomCenterBgCommonBinding>inflateInternal(inflater, R.layout.view_room_center_bg_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterBgCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterBgCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the new root is unattached and receives no layout parameters from a parent.
    return ViewDataBinding.<ViewRoomCenterBgCommonBinding>inflateInternal(inflater, R.layout.view_room_center_bg_common, null, false, component);
  }

  public static ViewRoomCenterBgCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterBgCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base class builds for the view; the cast narrows the
    // result to this type.
    return (ViewRoomCenterBgCommonBinding) bind(component, view, R.layout.view_room_center_bg_common);
  }
}
