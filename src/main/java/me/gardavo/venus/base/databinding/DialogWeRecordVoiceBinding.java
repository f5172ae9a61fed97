/*
 * Defines the binding base for dialog_we_record_voice and the static helpers that produce it.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.dialog_we_record_voice, and
 * binding an existing view goes through ViewDataBinding.bind with the same id. Overloads without a
 * component argument fill in DataBindingUtil's default.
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
 * Binding for the dialog_we_record_voice layout.
 */
public abstract class DialogWeRecordVoiceBinding extends ViewDataBinding {

  /**
   * Forwards all three arguments unchanged to ViewDataBinding.
   */
  protected DialogWeRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWeRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed on as is to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogWeRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeRecordVoiceBinding>inflateInternal(inflater, R.layout.dialog_we_record_voice, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with no parent.
   */
  @NonNull
  public static DialogWeRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWeRecordVoiceBinding>inflateInternal(inflater, R.layout.dialog_we_record_voice, null, false, component);
  }

  /**
   * Passes dialog_we_record_voice as the layout id, so view is expected to come from that layout.
   */
  public static DialogWeRecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeRecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeRecordVoiceBinding) bind(component, view, R.layout.dialog_we_record_voice);
  }
}
