/*
 * Creates the typed binding for the item_invite_exclusive_space layout, by inflating it or by
 * wrapping an already inflated view. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, each given this layout's id. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to the fuller overload.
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
 * Binding for the item_invite_exclusive_space layout.
 */
public abstract class ItemInviteExclusiveSpaceBinding extends ViewDataBinding {

  /**
   * Called only from a subclass; the three arguments go to ViewDataBinding unchanged.
   */
  protected ItemInviteExclusiveSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInviteExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through as given; the type argument avoids a cast on the result.
    return ViewDataBinding.<ItemInviteExclusiveSpaceBinding>inflateInternal(inflater, R.layout.item_invite_exclusive_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteExclusiveSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag leave the new root detached; the caller adds it where it
    // belongs.
    return ViewDataBinding.<ItemInviteExclusiveSpaceBinding>inflateInternal(inflater, R.layout.item_invite_exclusive_space, null, false, component);
  }

  public static ItemInviteExclusiveSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteExclusiveSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_invite_exclusive_space.
    return (ItemInviteExclusiveSpaceBinding) bind(component, view, R.layout.item_invite_exclusive_space);
  }
}
