/*
 * Gives the dialog_voice_match_finish_invite layout a binding base class with factory methods.
 * Callers either inflate a fresh view tree, optionally into a parent, or bind a view that was
 * inflated earlier. Every route ends in ViewDataBinding with this layout's resource id and a
 * binding component, which defaults to DataBindingUtil's when none is passed.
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
 * Binding for the dialog_voice_match_finish_invite layout.
 */
public abstract class DialogVoiceMatchFinishInviteBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 0.
   */
  protected DialogVoiceMatchFinishInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static DialogVoiceMatchFinishInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMatchFinishInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchFinishInviteBinding>inflateInternal(inflater, R.layout.dialog_voice_match_finish_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceMatchFinishInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMatchFinishInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchFinishInviteBinding>inflateInternal(inflater, R.layout.dialog_voice_match_finish_invite, null, false, component);
  }

  /**
   * Shorthand that supplies the default component.
   */
  public static DialogVoiceMatchFinishInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceMatchFinishInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceMatchFinishInviteBinding) bind(component, view, R.layout.dialog_voice_match_finish_invite);
  }
}
