/*
 * Gives typed inflate and bind entry points for the item_reward_title layout, each returning an
 * ItemRewardTitleBinding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Those pass
 * R.layout.item_reward_title to ViewDataBinding's inflateInternal or bind, which create the
 * concrete binding.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the item_reward_title layout.
 */
public abstract class ItemRewardTitleBinding extends ViewDataBinding {

  /**
   * The last argument counts the observable fields the subclass watches.
   */
  protected ItemRewardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true, the new view joins root as a child; if false, root only guides the
   * layout parameters.
   */
  @NonNull
  public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed to binding adapters during binding.
   */
  @NonNull
  @Deprecated
  public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardTitleBinding>inflateInternal(inflater, R.layout.item_reward_title, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place the view itself.
   */
  @NonNull
  public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardTitleBinding>inflateInternal(inflater, R.layout.item_reward_title, null, false, component);
  }

  /**
   * Expects the root of an inflated item_reward_title layout; the cast assumes that layout id maps
   * to this type.
   */
  public static ItemRewardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardTitleBinding) bind(component, view, R.layout.item_reward_title);
  }
}
