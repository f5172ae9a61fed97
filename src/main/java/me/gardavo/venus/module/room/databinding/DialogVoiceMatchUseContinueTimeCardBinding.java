/*
 * Returns dialog_voice_match_use_continue_time_card as this binding type, either newly inflated or
 * taken from an existing root view. Overloads without a component use DataBindingUtil's default
 * component. They forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding, and the bind path casts the result.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the dialog_voice_match_use_continue_time_card layout.
 */
public abstract class DialogVoiceMatchUseContinueTimeCardBinding extends ViewDataBinding {

  /**
   * DialogVoiceMatchUseContinueTimeCardBindingImpl passes 0 because it observes no fields.
   */
  protected DialogVoiceMatchUseContinueTimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVoiceMatchUseContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root gets the inflated view; with false, root only provides layout
   * params.
   */
  @NonNull
  @Deprecated
  public static DialogVoiceMatchUseContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchUseContinueTimeCardBinding>inflateInternal(inflater, R.layout.dialog_voice_match_use_continue_time_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceMatchUseContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the XML root element's layout params are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static DialogVoiceMatchUseContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchUseContinueTimeCardBinding>inflateInternal(inflater, R.layout.dialog_voice_match_use_continue_time_card, null, false, component);
  }

  public static DialogVoiceMatchUseContinueTimeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an inflated dialog_voice_match_use_continue_time_card; the library
   * result is cast to this type.
   */
  @Deprecated
  public static DialogVoiceMatchUseContinueTimeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceMatchUseContinueTimeCardBinding) bind(component, view, R.layout.dialog_voice_match_use_continue_time_card);
  }
}
