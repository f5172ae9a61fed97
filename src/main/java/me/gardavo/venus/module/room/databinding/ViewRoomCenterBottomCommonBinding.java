/*
 * Declares the typed binding for view_room_center_bottom_common, exposing three child views, an
 * ImageView, a DynamicImageView and a FrameLayout, as final fields set through the constructor.
 * Static inflate and bind methods fill in the default component when none is given and delegate to
 * overloads that inflate the layout resource via inflateInternal or bind an existing view via the
 * base class. The runtime returns the concrete subclass, which finds and casts the three views and
 * passes them in here.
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
 * Binding for the view_room_center_bottom_common layout: its views are found by id.
 */
public abstract class ViewRoomCenterBottomCommonBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivFleet;

  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView ivFleetPlaying;

  @NonNull
  public final android.widget.FrameLayout layoutKaihei;

  /**
   * Receives the views already found and cast by the subclass, in the order ivFleet,
   * ivFleetPlaying, layoutKaihei, and only stores them after the base class setup.
   */
  protected ViewRoomCenterBottomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFleet, me.gardavo.venus.base.view.DynamicImageView ivFleetPlaying, android.widget.FrameLayout layoutKaihei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFleet = ivFleet;
    this.ivFleetPlaying = ivFleetPlaying;
    this.layoutKaihei = layoutKaihei;
  }

  @NonNull
  public static ViewRoomCenterBottomCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterBottomCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters and does not receive the inflated
    // tree.
    return ViewDataBinding.<ViewRoomCenterBottomCommonBinding>inflateInternal(inflater, R.layout.view_room_center_bottom_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterBottomCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new root is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<ViewRoomCenterBottomCommonBinding>inflateInternal(inflater, R.layout.view_room_center_bottom_common, null, false, component);
  }

  public static ViewRoomCenterBottomCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterBottomCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for the view; the result is cast
    // down to this type.
    return (ViewRoomCenterBottomCommonBinding) bind(component, view, R.layout.view_room_center_bottom_common);
  }
}
