/*
 * Gives typed access to the five views of the item_my_follow_tab row and the static ways to obtain
 * a binding. Each inflate overload either forwards with the default binding component or calls
 * ViewDataBinding.inflateInternal with this layout's id, which inflates the layout and returns its
 * binding. The bind overloads do the same for a view that is already inflated. The subclass
 * constructor fills the view fields once, and they cannot change afterwards.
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
 * Binding for the item_my_follow_tab layout: its views are found by id.
 */
public abstract class ItemMyFollowTabBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvActiveTime;

  /**
   * localFieldCount is the number of observable fields that the subclass watches; the views arrive
   * already looked up, in the order given by the subclass's id table.
   */
  protected ItemMyFollowTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.TextView tvFollow, android.widget.TextView tvActiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvFollow = tvFollow;
    this.tvActiveTime = tvActiveTime;
  }

  @NonNull
  public static ItemMyFollowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFollowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemMyFollowTabBinding>inflateInternal(inflater, R.layout.item_my_follow_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFollowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFollowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created without a parent's layout parameters.
    return ViewDataBinding.<ItemMyFollowTabBinding>inflateInternal(inflater, R.layout.item_my_follow_tab, null, false, component);
  }

  public static ItemMyFollowTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFollowTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_follow_tab layout for the result to be this
    // type.
    return (ItemMyFollowTabBinding) bind(component, view, R.layout.item_my_follow_tab);
  }
}
