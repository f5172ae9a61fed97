/*
 * Creates the item_pk_voucher_gift binding, either by inflating the layout or by binding a view
 * that was already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those hand R.layout.item_pk_voucher_gift to ViewDataBinding's
 * inflateInternal or bind and cast the result to this type. The class adds no view fields, and its
 * constructor only forwards to ViewDataBinding.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_pk_voucher_gift layout.
 */
public abstract class ItemPkVoucherGiftBinding extends ViewDataBinding {

  protected ItemPkVoucherGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPkVoucherGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkVoucherGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemPkVoucherGiftBinding>inflateInternal(inflater, R.layout.item_pk_voucher_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkVoucherGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkVoucherGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the layout params in the XML root are not applied
    // until a caller adds the view to a container.
    return ViewDataBinding.<ItemPkVoucherGiftBinding>inflateInternal(inflater, R.layout.item_pk_voucher_gift, null, false, component);
  }

  public static ItemPkVoucherGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkVoucherGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_pk_voucher_gift, since the layout id passed here selects how
    // the view is bound.
    return (ItemPkVoucherGiftBinding) bind(component, view, R.layout.item_pk_voucher_gift);
  }
}
