/*
 * Wraps the dialog_voice_match_guide_lover_match layout in a typed binding that exposes neither
 * views nor variables. Callers inflate it, optionally under a parent, or bind an existing root.
 * Every path ends in a ViewDataBinding call carrying this layout's id, with DataBindingUtil's
 * default component filled in when the caller gives none.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the dialog_voice_match_guide_lover_match layout.
 */
public abstract class DialogVoiceMatchGuideLoverMatchBinding extends ViewDataBinding {

  /**
   * The subclass passes a local field count of zero, as the layout observes nothing.
   */
  protected DialogVoiceMatchGuideLoverMatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVoiceMatchGuideLoverMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMatchGuideLoverMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the inflated root take layout parameters
    // from it.
    return ViewDataBinding.<DialogVoiceMatchGuideLoverMatchBinding>inflateInternal(inflater, R.layout.dialog_voice_match_guide_lover_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceMatchGuideLoverMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMatchGuideLoverMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<DialogVoiceMatchGuideLoverMatchBinding>inflateInternal(inflater, R.layout.dialog_voice_match_guide_lover_match, null, false, component);
  }

  public static DialogVoiceMatchGuideLoverMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceMatchGuideLoverMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceMatchGuideLoverMatchBinding) bind(component, view, R.layout.dialog_voice_match_guide_lover_match);
  }
}
