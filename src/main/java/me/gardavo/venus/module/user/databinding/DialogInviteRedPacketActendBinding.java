/*
 * Gives typed construction for the dialog_invite_red_packet_actend layout binding. The inflate
 * overloads pass that layout id to ViewDataBinding.inflateInternal to build a new view tree, and
 * the bind overloads pass an existing view to ViewDataBinding.bind. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_invite_red_packet_actend layout.
 */
public abstract class DialogInviteRedPacketActendBinding extends ViewDataBinding {

  /**
   * Forwards the component, root view and observed local field count to ViewDataBinding; the
   * subclass decides that count.
   */
  protected DialogInviteRedPacketActendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInviteRedPacketActendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; with attachToRoot true the inflated view joins root, and with false
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes the component directly, and the non-deprecated three-argument
   * overload delegates here.
   */
  @NonNull
  @Deprecated
  public static DialogInviteRedPacketActendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteRedPacketActendBinding>inflateInternal(inflater, R.layout.dialog_invite_red_packet_actend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteRedPacketActendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteRedPacketActendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteRedPacketActendBinding>inflateInternal(inflater, R.layout.dialog_invite_red_packet_actend, null, false, component);
  }

  public static DialogInviteRedPacketActendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteRedPacketActendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to create for the view passed in.
    return (DialogInviteRedPacketActendBinding) bind(component, view, R.layout.dialog_invite_red_packet_actend);
  }
}
