/*
 * Declares the views of the party preview activity layout as public final fields, namely a
 * container, three plain views, a background view and an image, with a bindable view model slot.
 * The generated subclass passes in the views it finds by id and implements setVm. Static inflate
 * overloads build a new tree of activity_room_party_preview and bind wraps an existing one, with
 * the data binding default component where none is given.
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
 * Binding for the activity_room_party_preview layout: its views are found by id.
 */
public abstract class ActivityRoomPartyPreviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.view.View viewPrimary;

  @NonNull
  public final android.view.View viewSecondary;

  @NonNull
  public final android.view.View viewThird;

  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Set by the subclass's setVm, which its setVariable reaches under either of two keys; null
   * until set.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomPartyPreviewVM mVm;

  /**
   * Assigns each view argument to the field of the same name; _localFieldCount is handed to
   * ViewDataBinding.
   */
  protected ActivityRoomPartyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.view.View viewPrimary, android.view.View viewSecondary, android.view.View viewThird, android.view.View background, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewPrimary = viewPrimary;
    this.viewSecondary = viewSecondary;
    this.viewThird = viewThird;
    this.background = background;
    this.image = image;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPartyPreviewVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomPartyPreviewVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRoomPartyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartyPreviewBinding>inflateInternal(inflater, R.layout.activity_room_party_preview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static ActivityRoomPartyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartyPreviewBinding>inflateInternal(inflater, R.layout.activity_room_party_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_room_party_preview.
   */
  public static ActivityRoomPartyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPartyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomPartyPreviewBinding) bind(component, view, R.layout.activity_room_party_preview);
  }
}
