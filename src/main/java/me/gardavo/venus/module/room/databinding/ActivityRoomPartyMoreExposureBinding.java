/*
 * Declares the views of the party more-exposure activity layout as public final fields, among them
 * three FlowLayout containers from the org.apmem flow-layout library, plus a bindable view model.
 * A generated subclass supplies the views through the protected constructor and implements setVm,
 * and getVm reads back what it stored. The static inflate and bind overloads create or wrap a view
 * tree of activity_room_party_more_exposure, and those without a component use the data binding
 * default component.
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
 * Binding for the activity_room_party_more_exposure layout: its views are found by id.
 */
public abstract class ActivityRoomPartyMoreExposureBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView inviteButton;

  @NonNull
  public final android.widget.TextView inviteCountText;

  /**
   * FlowLayout wraps its children onto new lines as space runs out; this field and the next two
   * share that type.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout configContainer;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout detailContainer;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout timeContainer;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView nicknameText;

  /**
   * Written by the subclass's setVm; it stays null until a view model is set.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomPartyMoreExposureVM mVm;

  /**
   * Stores each view argument in the field of the same name; the local field count goes to
   * ViewDataBinding.
   */
  protected ActivityRoomPartyMoreExposureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView inviteButton, android.widget.TextView inviteCountText, org.apmem.tools.layouts.FlowLayout configContainer, org.apmem.tools.layouts.FlowLayout detailContainer, org.apmem.tools.layouts.FlowLayout timeContainer, android.widget.ImageView avatarImage, android.widget.TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
    this.inviteCountText = inviteCountText;
    this.configContainer = configContainer;
    this.detailContainer = detailContainer;
    this.timeContainer = timeContainer;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPartyMoreExposureVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomPartyMoreExposureVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only shapes its
   * layout parameters.
   */
  @NonNull
  public static ActivityRoomPartyMoreExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyMoreExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartyMoreExposureBinding>inflateInternal(inflater, R.layout.activity_room_party_more_exposure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityRoomPartyMoreExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyMoreExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartyMoreExposureBinding>inflateInternal(inflater, R.layout.activity_room_party_more_exposure, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout rather than creating one.
   */
  public static ActivityRoomPartyMoreExposureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPartyMoreExposureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomPartyMoreExposureBinding) bind(component, view, R.layout.activity_room_party_more_exposure);
  }
}
