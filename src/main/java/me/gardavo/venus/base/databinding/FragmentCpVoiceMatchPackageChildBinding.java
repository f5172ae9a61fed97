/*
 * Declares the binding contract for fragment_cp_voice_match_package_child plus static helpers to
 * create it. Six factory overloads split into inflate-with-parent, inflate-standalone and
 * bind-existing forms. Each form has a default-component version and a deprecated
 * explicit-component version, and the explicit ones carry the layout id into ViewDataBinding.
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
 * Binding for the fragment_cp_voice_match_package_child layout.
 */
public abstract class FragmentCpVoiceMatchPackageChildBinding extends ViewDataBinding {

  protected FragmentCpVoiceMatchPackageChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent may be null, in which case attachToRoot has no container to attach to.
   */
  @NonNull
  public static FragmentCpVoiceMatchPackageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpVoiceMatchPackageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpVoiceMatchPackageChildBinding>inflateInternal(inflater, R.layout.fragment_cp_voice_match_package_child, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent, using the default component.
   */
  @NonNull
  public static FragmentCpVoiceMatchPackageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpVoiceMatchPackageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpVoiceMatchPackageChildBinding>inflateInternal(inflater, R.layout.fragment_cp_voice_match_package_child, null, false, component);
  }

  /**
   * Delegates with the default component; the explicit overload supplies this layout id to the
   * base bind call.
   */
  public static FragmentCpVoiceMatchPackageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component argument may be null.
   */
  @Deprecated
  public static FragmentCpVoiceMatchPackageChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCpVoiceMatchPackageChildBinding) bind(component, view, R.layout.fragment_cp_voice_match_package_child);
  }
}
