package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.payment.R;

/**
 * Binding for the dialog_vip_upgrade_preferential layout.
 */
public abstract class DialogVipUpgradePreferentialBinding extends ViewDataBinding {

  /**
   * Passes the local field count to ViewDataBinding; the Impl subclass passes 0, so no observable
   * fields are registered.
   */
  protected DialogVipUpgradePreferentialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout params for the inflated view; when attachToRoot is true the view is also
   * attached to root.
   */
  @NonNull
  public static DialogVipUpgradePreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipUpgradePreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipUpgradePreferentialBinding>inflateInternal(inflater, R.layout.dialog_vip_upgrade_preferential, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipUpgradePreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: null root and attachToRoot false leave the view unattached and
   * without parent layout params.
   */
  @NonNull
  @Deprecated
  public static DialogVipUpgradePreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipUpgradePreferentialBinding>inflateInternal(inflater, R.layout.dialog_vip_upgrade_preferential, null, false, component);
  }

  public static DialogVipUpgradePreferentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library returns a plain ViewDataBinding, which is cast here; the layout id determines the
   * concrete class used.
   */
  @Deprecated
  public static DialogVipUpgradePreferentialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipUpgradePreferentialBinding) bind(component, view, R.layout.dialog_vip_upgrade_preferential);
  }
}
