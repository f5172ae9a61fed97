/*
 * Wraps fragment_fish_pond_user_setting in a typed FragmentFishPondUserSettingBinding, created
 * either by inflating the layout or by binding a view already inflated from it. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. Those hand the
 * layout id to ViewDataBinding's inflateInternal or bind, which choose the concrete subclass by
 * that id.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the fragment_fish_pond_user_setting layout.
 */
public abstract class FragmentFishPondUserSettingBinding extends ViewDataBinding {

  /**
   * Exposes no views as fields; the arguments go straight to ViewDataBinding.
   */
  protected FragmentFishPondUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFishPondUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishPondUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentFishPondUserSettingBinding>inflateInternal(inflater, R.layout.fragment_fish_pond_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFishPondUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFishPondUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentFishPondUserSettingBinding>inflateInternal(inflater, R.layout.fragment_fish_pond_user_setting, null, false, component);
  }

  public static FragmentFishPondUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFishPondUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFishPondUserSettingBinding) bind(component, view, R.layout.fragment_fish_pond_user_setting);
  }
}
