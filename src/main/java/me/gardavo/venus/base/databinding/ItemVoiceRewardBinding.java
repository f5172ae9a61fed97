/*
 * Abstract data binding for the item_voice_reward layout, made of static factories that either
 * inflate the layout or wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads call
 * ViewDataBinding's static helpers with R.layout.item_voice_reward to get the concrete binding.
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
 * Binding for the item_voice_reward layout.
 */
public abstract class ItemVoiceRewardBinding extends ViewDataBinding {

  /**
   * Subclasses pass the component, the root view and their count of observed local fields straight
   * up to ViewDataBinding.
   */
  protected ItemVoiceRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVoiceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; a null root means nothing is attached and
    // no parent layout params apply.
    return ViewDataBinding.<ItemVoiceRewardBinding>inflateInternal(inflater, R.layout.item_voice_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemVoiceRewardBinding>inflateInternal(inflater, R.layout.item_voice_reward, null, false, component);
  }

  public static ItemVoiceRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_voice_reward layout; the cast narrows the
    // library's generic result to this type.
    return (ItemVoiceRewardBinding) bind(component, view, R.layout.item_voice_reward);
  }
}
