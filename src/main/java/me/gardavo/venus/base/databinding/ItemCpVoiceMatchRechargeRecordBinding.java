/*
 * Abstract binding type for item_cp_voice_match_recharge_record, exposing no views or variables of
 * its own. Two paths produce an instance: inflate creates the view hierarchy from the layout
 * through ViewDataBinding.inflateInternal, and bind attaches a binding to a hierarchy that already
 * exists. The overloads without a component argument are thin forwards that supply
 * DataBindingUtil.getDefaultComponent(), while those that take one are marked deprecated.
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
 * Binding for the item_cp_voice_match_recharge_record layout.
 */
public abstract class ItemCpVoiceMatchRechargeRecordBinding extends ViewDataBinding {

  protected ItemCpVoiceMatchRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates against the given parent; with attachToRoot false the parent only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static ItemCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpVoiceMatchRechargeRecordBinding>inflateInternal(inflater, R.layout.item_cp_voice_match_recharge_record, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component, which stays null unless the app installs one
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpVoiceMatchRechargeRecordBinding>inflateInternal(inflater, R.layout.item_cp_voice_match_recharge_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new hierarchy.
   */
  public static ItemCpVoiceMatchRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpVoiceMatchRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpVoiceMatchRechargeRecordBinding) bind(component, view, R.layout.item_cp_voice_match_recharge_record);
  }
}
