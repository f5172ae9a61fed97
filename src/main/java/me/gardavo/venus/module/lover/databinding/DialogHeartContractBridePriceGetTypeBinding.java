/*
 * Hands out the binding for the dialog_heart_contract_bride_price_get_type layout through the data
 * binding library. Each static factory either inflates that layout or attaches to a view tree that
 * was already inflated from it. The overloads that take no component fetch DataBindingUtil's
 * default component and pass it on to the deprecated overloads that do take one. As a result,
 * every inflate call ends in inflateInternal with this layout's resource id, and every bind call
 * ends in the base class's bind.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the dialog_heart_contract_bride_price_get_type layout.
 */
public abstract class DialogHeartContractBridePriceGetTypeBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. The local field count tells the base class how many observable
   * fields it must watch.
   */
  protected DialogHeartContractBridePriceGetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent, if given, supplies layout parameters. The new root is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogHeartContractBridePriceGetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeartContractBridePriceGetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeartContractBridePriceGetTypeBinding>inflateInternal(inflater, R.layout.dialog_heart_contract_bride_price_get_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * where it is needed.
   */
  @NonNull
  public static DialogHeartContractBridePriceGetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeartContractBridePriceGetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHeartContractBridePriceGetTypeBinding>inflateInternal(inflater, R.layout.dialog_heart_contract_bride_price_get_type, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   * The result is cast to this binding type.
   */
  public static DialogHeartContractBridePriceGetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeartContractBridePriceGetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHeartContractBridePriceGetTypeBinding) bind(component, view, R.layout.dialog_heart_contract_bride_price_get_type);
  }
}
