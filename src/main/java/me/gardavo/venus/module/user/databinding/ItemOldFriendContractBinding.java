/*
 * Gives callers of the item_old_friend_contract row direct references to its header, user, pending
 * and active, task, reward and progress views, plus the two variables that the subclass's click
 * listener reads. The constructor looks each view up once by id in the root's tree. The static
 * inflate and bind methods create a binding or attach one to an existing view, and they pass
 * DataBindingUtil's default component when none is given. A caller sets the handler and the bean,
 * and a click on either action button then reaches that holder together with the current bean.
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
 * Binding for the item_old_friend_contract layout.
 */
public abstract class ItemOldFriendContractBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.TextView tvContractCount;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvUserId;

  /**
   * Holds the binding of the included sex layout, so that layout's own views are reached through
   * this field and not by id from this root.
   */
  @NonNull
  public final me.gardavo.venus.base.databinding.PersonPartSexBinding sexLayout;

  /**
   * layoutPending and layoutActive are separate containers. This class sets the visibility of
   * neither, so callers decide which one is shown.
   */
  @NonNull
  public final android.widget.LinearLayout layoutPending;

  @NonNull
  public final android.widget.LinearLayout layoutActive;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.LinearLayout taskContainer;

  @NonNull
  public final android.widget.ImageView ivReward;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvScheduleDesc;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.view.View progressIndicator;

  @NonNull
  public final android.widget.ImageView ivType;

  /** The row's holder: the invite and give-up buttons hand their clicks to it. */
  @Nullable
  protected me.gardavo.venus.module.user.adapter.OldFriendContractHolder mHandler;

  /**
   * The row data that is handed to the handler, along with the clicked view, when a click happens.
   * A null bean is passed through as it is.
   */
  @Nullable
  protected me.gardavo.venus.module.user.model.OldFriendContractBean mBean;

  /**
   * Runs the base constructor first, then fills each final view field by id from the root's tree.
   * This happens once, and the fields never change afterwards.
   */
  protected ItemOldFriendContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = _root.findViewById(R.id.ivHeader);
    this.tvContractCount = _root.findViewById(R.id.tvContractCount);
    this.contentLayout = _root.findViewById(R.id.contentLayout);
    this.ivAvatar = _root.findViewById(R.id.ivAvatar);
    this.tvNickname = _root.findViewById(R.id.tvNickname);
    this.tvUserId = _root.findViewById(R.id.tvUserId);
    // The include's root is found by its id and wrapped in its own binding, instead of being
    // stored as a plain view.
    this.sexLayout = me.gardavo.venus.base.databinding.PersonPartSexBinding.bind(_root.findViewById(R.id.sexLayout));
    this.layoutPending = _root.findViewById(R.id.layoutPending);
    this.layoutActive = _root.findViewById(R.id.layoutActive);
    this.tvCountdown = _root.findViewById(R.id.tvCountdown);
    this.taskContainer = _root.findViewById(R.id.taskContainer);
    this.ivReward = _root.findViewById(R.id.ivReward);
    this.tvRemark = _root.findViewById(R.id.tvRemark);
    this.tvScheduleDesc = _root.findViewById(R.id.tvScheduleDesc);
    this.progressBar = _root.findViewById(R.id.progressBar);
    this.progressIndicator = _root.findViewById(R.id.progressIndicator);
    this.ivType = _root.findViewById(R.id.ivType);
  }

  /**
   * Inflates item_old_friend_contract under root with the default binding component. With
   * attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ItemOldFriendContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id to inflateInternal, which inflates the layout and returns the binding
   * made for its root. The component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemOldFriendContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOldFriendContractBinding>inflateInternal(inflater, R.layout.item_old_friend_contract, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemOldFriendContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldFriendContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOldFriendContractBinding>inflateInternal(inflater, R.layout.item_old_friend_contract, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_old_friend_contract, using the default
   * component.
   */
  public static ItemOldFriendContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the base bind for a binding of this layout over view and casts the result to this type.
   */
  @Deprecated
  public static ItemOldFriendContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOldFriendContractBinding) bind(component, view, R.layout.item_old_friend_contract);
  }
}
