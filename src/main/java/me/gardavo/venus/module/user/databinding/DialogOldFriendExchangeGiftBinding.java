/*
 * Gives typed entry points for the dialog_old_friend_exchange_gift layout, either inflating it
 * fresh or recovering the binding of a view that is already inflated. The overloads that are not
 * deprecated add DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand the layout id to ViewDataBinding and return the binding as this type.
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
 * Binding for the dialog_old_friend_exchange_gift layout.
 */
public abstract class DialogOldFriendExchangeGiftBinding extends ViewDataBinding {

  protected DialogOldFriendExchangeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOldFriendExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component set through DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOldFriendExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; if it is false, root only
    // provides layout parameters, as in LayoutInflater.
    return ViewDataBinding.<DialogOldFriendExchangeGiftBinding>inflateInternal(inflater, R.layout.dialog_old_friend_exchange_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOldFriendExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOldFriendExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DialogOldFriendExchangeGiftBinding>inflateInternal(inflater, R.layout.dialog_old_friend_exchange_gift, null, false, component);
  }

  public static DialogOldFriendExchangeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOldFriendExchangeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding of an existing view by this layout id and casts it to this type.
    return (DialogOldFriendExchangeGiftBinding) bind(component, view, R.layout.dialog_old_friend_exchange_gift);
  }
}
