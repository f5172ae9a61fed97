/*
 * Declares the typed handle for the activity_friendship_tree_detail screen: six public view fields
 * and a FriendshipTreeDetailVM slot. Callers get it through the static inflate or bind methods,
 * each of which gives the layout id to ViewDataBinding. The subclass that builds it looks up the
 * views by id and fills the fields in declaration order. setVm is abstract so that subclass can
 * mark the variable dirty as it stores it.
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
 * Binding for the activity_friendship_tree_detail layout: its views are found by id.
 */
public abstract class ActivityFriendshipTreeDetailBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor from the slot found for its id.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView inviteButton;

  /**
   * List view exposed without an adapter; callers must supply one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Last view model given to setVm; may be null, and getVm returns it unchanged.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.FriendshipTreeDetailVM mVm;

  /**
   * Views must arrive in field order; _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable local fields.
   */
  protected ActivityFriendshipTreeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.view.View contentView, android.widget.ImageView backButton, android.widget.TextView emptyText, android.widget.TextView inviteButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentView = contentView;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.inviteButton = inviteButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.FriendshipTreeDetailVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.FriendshipTreeDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; attachToRoot decides
    // whether the new tree joins root.
    return ViewDataBinding.<ActivityFriendshipTreeDetailBinding>inflateInternal(inflater, R.layout.activity_friendship_tree_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityFriendshipTreeDetailBinding>inflateInternal(inflater, R.layout.activity_friendship_tree_detail, null, false, component);
  }

  public static ActivityFriendshipTreeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendshipTreeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view, chosen by the layout id, and casts it to
    // this type.
    return (ActivityFriendshipTreeDetailBinding) bind(component, view, R.layout.activity_friendship_tree_detail);
  }
}
