/*
 * Produces typed bindings for dialog_cp_voice_match_recharge_record, by inflating the layout or by
 * wrapping a view tree already inflated from it. Each overload ends in ViewDataBinding's
 * inflateInternal or bind with that same layout resource, so they vary only in parent handling and
 * in the component passed on.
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
 * Binding for the dialog_cp_voice_match_recharge_record layout.
 */
public abstract class DialogCpVoiceMatchRechargeRecordBinding extends ViewDataBinding {

  /**
   * Subclasses give the base class the number of observable local fields to track.
   */
  protected DialogCpVoiceMatchRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root, which may be null, only supply
    // layout params.
    return ViewDataBinding.<DialogCpVoiceMatchRechargeRecordBinding>inflateInternal(inflater, R.layout.dialog_cp_voice_match_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpVoiceMatchRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns the root detached and with no parent layout params.
    return ViewDataBinding.<DialogCpVoiceMatchRechargeRecordBinding>inflateInternal(inflater, R.layout.dialog_cp_voice_match_recharge_record, null, false, component);
  }

  public static DialogCpVoiceMatchRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpVoiceMatchRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root inflated from this layout; the result is cast to this type.
    return (DialogCpVoiceMatchRechargeRecordBinding) bind(component, view, R.layout.dialog_cp_voice_match_recharge_record);
  }
}
