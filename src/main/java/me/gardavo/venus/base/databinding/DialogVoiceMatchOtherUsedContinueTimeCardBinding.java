/*
 * Holds the abstract binding type for dialog_voice_match_other_used_continue_time_card along with
 * its static entry points. Each inflate overload creates the view tree from that layout, and each
 * bind overload wraps an existing view of it. The non-deprecated variants only add
 * DataBindingUtil's default component before delegating.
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
 * Binding for the dialog_voice_match_other_used_continue_time_card layout.
 */
public abstract class DialogVoiceMatchOtherUsedContinueTimeCardBinding extends ViewDataBinding {

  protected DialogVoiceMatchOtherUsedContinueTimeCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static DialogVoiceMatchOtherUsedContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMatchOtherUsedContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchOtherUsedContinueTimeCardBinding>inflateInternal(inflater, R.layout.dialog_voice_match_other_used_continue_time_card, root, attachToRoot, component);
  }

  /**
   * Convenience overload that inflates the layout on its own, with the default component.
   */
  @NonNull
  public static DialogVoiceMatchOtherUsedContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. It passes a null parent and false for attaching,
   * so the tree stays detached.
   */
  @NonNull
  @Deprecated
  public static DialogVoiceMatchOtherUsedContinueTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchOtherUsedContinueTimeCardBinding>inflateInternal(inflater, R.layout.dialog_voice_match_other_used_continue_time_card, null, false, component);
  }

  public static DialogVoiceMatchOtherUsedContinueTimeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static DialogVoiceMatchOtherUsedContinueTimeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceMatchOtherUsedContinueTimeCardBinding) bind(component, view, R.layout.dialog_voice_match_other_used_continue_time_card);
  }
}
