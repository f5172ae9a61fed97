/*
 * Offers the static ways to obtain a binding for the item_my_invite_red_packet layout, which
 * exposes no views by id. The inflate overloads either add the default binding component or call
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps a view that is already
 * inflated. The constructor only passes its arguments to ViewDataBinding.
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
 * Binding for the item_my_invite_red_packet layout.
 */
public abstract class ItemMyInviteRedPacketBinding extends ViewDataBinding {

  /**
   * No view fields are declared, so a caller reaches the layout only through getRoot.
   */
  protected ItemMyInviteRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ItemMyInviteRedPacketBinding>inflateInternal(inflater, R.layout.item_my_invite_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyInviteRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemMyInviteRedPacketBinding>inflateInternal(inflater, R.layout.item_my_invite_red_packet, null, false, component);
  }

  public static ItemMyInviteRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInviteRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_my_invite_red_packet layout.
    return (ItemMyInviteRedPacketBinding) bind(component, view, R.layout.item_my_invite_red_packet);
  }
}
