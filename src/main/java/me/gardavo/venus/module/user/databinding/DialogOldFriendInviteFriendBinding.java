/*
 * Exposes the views of the dialog_old_friend_invite_friend layout as final typed fields, together
 * with one bindable view model of type OldFriendInviteFriendVM. A subclass passes every view
 * through the protected constructor, which stores each one once. The view model goes in through
 * the abstract setVm, which a subclass implements, and comes back out through getVm, which reads
 * mVm. The static inflate and bind overloads build or recover a binding. The overloads that are
 * not deprecated add DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding.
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
 * Binding for the dialog_old_friend_invite_friend layout: its views are found by id.
 */
public abstract class DialogOldFriendInviteFriendBinding extends ViewDataBinding {

  /**
   * Marked non-null: the constructor takes every view field as an argument and assigns it there,
   * and the same holds for each field below.
   */
  @NonNull
  public final android.view.View leftDecor;

  @NonNull
  public final android.widget.ImageView userAvatar;

  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.TextView appNameText;

  @NonNull
  public final android.widget.TextView userIdText;

  @NonNull
  public final android.widget.ImageView qrCodeImage;

  @NonNull
  public final android.widget.ImageView wechatButton;

  @NonNull
  public final android.widget.TextView qqButton;

  @NonNull
  public final android.widget.TextView downloadButton;

  @NonNull
  public final android.widget.FrameLayout itemBodyLayout;

  @Bindable
  protected me.gardavo.venus.module.user.vm.OldFriendInviteFriendVM mVm;

  /**
   * The twelve view arguments are stored in order into their final fields, so the references stay
   * fixed for the life of the binding. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected DialogOldFriendInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View leftDecor, android.widget.ImageView userAvatar, android.widget.ImageView headImage, android.widget.TextView contentText, android.widget.ImageView logoImage, android.widget.TextView appNameText, android.widget.TextView userIdText, android.widget.ImageView qrCodeImage, android.widget.ImageView wechatButton, android.widget.TextView qqButton, android.widget.TextView downloadButton, android.widget.FrameLayout itemBodyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDecor = leftDecor;
    this.userAvatar = userAvatar;
    this.headImage = headImage;
    this.contentText = contentText;
    this.logoImage = logoImage;
    this.appNameText = appNameText;
    this.userIdText = userIdText;
    this.qrCodeImage = qrCodeImage;
    this.wechatButton = wechatButton;
    this.qqButton = qqButton;
    this.downloadButton = downloadButton;
    this.itemBodyLayout = itemBodyLayout;
  }

  /**
   * getVm only returns mVm, so whatever a subclass does here reaches getVm only through that
   * field.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.OldFriendInviteFriendVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.OldFriendInviteFriendVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogOldFriendInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOldFriendInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<DialogOldFriendInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_old_friend_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOldFriendInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOldFriendInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DialogOldFriendInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_old_friend_invite_friend, null, false, component);
  }

  public static DialogOldFriendInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOldFriendInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated view by this layout id and narrows it to this
    // class, giving access to its view fields and view model.
    return (DialogOldFriendInviteFriendBinding) bind(component, view, R.layout.dialog_old_friend_invite_friend);
  }
}
