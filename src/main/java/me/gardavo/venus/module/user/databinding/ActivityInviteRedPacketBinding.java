/*
 * Declares the typed view holder for the invite red packet screen: two frame layouts, a row of
 * share and invite buttons, the text links and the view model slot. The concrete subclass supplies
 * every view, cast from its mapped array in the same order the constructor takes them. That
 * subclass also implements setVm, whose stored model decides which tap listeners the links get.
 * The static factories resolve activity_invite_red_packet and fall back to the default
 * DataBindingComponent when none is given.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the activity_invite_red_packet layout: its views are found by id.
 */
public abstract class ActivityInviteRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flProgress;

  @NonNull
  public final android.widget.TextView tvInviteRecord;

  @NonNull
  public final android.widget.TextView btnInvite;

  @NonNull
  public final android.widget.TextView btnShareQq;

  @NonNull
  public final android.widget.TextView btnShareQzone;

  @NonNull
  public final android.widget.TextView btnShareWechat;

  @NonNull
  public final android.widget.TextView btnShareMoments;

  @NonNull
  public final android.widget.FrameLayout flAnnounce;

  @NonNull
  public final android.widget.TextView tvMyRedPacket;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvRecord;

  /**
   * Read by the subclass during executeBindings to wire the link taps. A null model leaves those
   * links without listeners.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.InviteRedPacketVM mVm;

  /**
   * The order of the parameters must match the order in which the subclass casts slots 1 to 11.
   * Swapping two TextView arguments would still compile but would bind the wrong views.
   */
  protected ActivityInviteRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flProgress, android.widget.TextView tvInviteRecord, android.widget.TextView btnInvite, android.widget.TextView btnShareQq, android.widget.TextView btnShareQzone, android.widget.TextView btnShareWechat, android.widget.TextView btnShareMoments, android.widget.FrameLayout flAnnounce, android.widget.TextView tvMyRedPacket, android.widget.TextView tvRule, android.widget.TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.tvInviteRecord = tvInviteRecord;
    this.btnInvite = btnInvite;
    this.btnShareQq = btnShareQq;
    this.btnShareQzone = btnShareQzone;
    this.btnShareWechat = btnShareWechat;
    this.btnShareMoments = btnShareMoments;
    this.flAnnounce = flAnnounce;
    this.tvMyRedPacket = tvMyRedPacket;
    this.tvRule = tvRule;
    this.tvRecord = tvRecord;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind so
   * the listeners are rewired.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.InviteRedPacketVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.InviteRedPacketVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRedPacketBinding>inflateInternal(inflater, R.layout.activity_invite_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent leaves the root view detached, so the caller has to add it to a container.
    return ViewDataBinding.<ActivityInviteRedPacketBinding>inflateInternal(inflater, R.layout.activity_invite_red_packet, null, false, component);
  }

  public static ActivityInviteRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for this layout id being this type.
    return (ActivityInviteRedPacketBinding) bind(component, view, R.layout.activity_invite_red_packet);
  }
}
