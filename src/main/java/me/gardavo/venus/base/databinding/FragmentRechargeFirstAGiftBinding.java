/*
 * Creates or attaches a FragmentRechargeFirstAGiftBinding for the fragment_recharge_first_a_gift
 * layout. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take an explicit
 * component. Those hand R.layout.fragment_recharge_first_a_gift to inflateInternal or to the base
 * bind method and return the result as this class.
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
 * Binding for the fragment_recharge_first_a_gift layout.
 */
public abstract class FragmentRechargeFirstAGiftBinding extends ViewDataBinding {

  /**
   * ViewDataBinding keeps the local field count; FragmentRechargeFirstAGiftBindingImpl passes 0.
   */
  protected FragmentRechargeFirstAGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root and attaches the tree to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRechargeFirstAGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeFirstAGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeFirstAGiftBinding>inflateInternal(inflater, R.layout.fragment_recharge_first_a_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeFirstAGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeFirstAGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeFirstAGiftBinding>inflateInternal(inflater, R.layout.fragment_recharge_first_a_gift, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout; the lookup is keyed by its layout id.
   */
  public static FragmentRechargeFirstAGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeFirstAGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRechargeFirstAGiftBinding) bind(component, view, R.layout.fragment_recharge_first_a_gift);
  }
}
