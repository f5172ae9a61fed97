/*
 * Wraps the fragment_cp_voice_match_dating layout in an abstract binding class that exposes
 * inflate and bind factories. The component-less overloads just add DataBindingUtil's default
 * component. The deprecated ones take the component directly and delegate to ViewDataBinding with
 * R.layout.fragment_cp_voice_match_dating.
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
 * Binding for the fragment_cp_voice_match_dating layout.
 */
public abstract class FragmentCpVoiceMatchDatingBinding extends ViewDataBinding {

  /**
   * Called by the subclass, which passes 0 for _localFieldCount.
   */
  protected FragmentCpVoiceMatchDatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Use this when a parent is at hand: the parent can supply layout params, and attachToRoot
   * chooses whether the view is added to it.
   */
  @NonNull
  public static FragmentCpVoiceMatchDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpVoiceMatchDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpVoiceMatchDatingBinding>inflateInternal(inflater, R.layout.fragment_cp_voice_match_dating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpVoiceMatchDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpVoiceMatchDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpVoiceMatchDatingBinding>inflateInternal(inflater, R.layout.fragment_cp_voice_match_dating, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated fragment_cp_voice_match_dating view, using the
   * default component.
   */
  public static FragmentCpVoiceMatchDatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpVoiceMatchDatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCpVoiceMatchDatingBinding) bind(component, view, R.layout.fragment_cp_voice_match_dating);
  }
}
