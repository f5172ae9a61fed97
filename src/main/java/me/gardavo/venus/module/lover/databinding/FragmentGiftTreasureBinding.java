/*
 * Abstract data binding for R.layout.fragment_gift_treasure that declares no view fields and no
 * variables. Every static method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads without a component take it from
 * DataBindingUtil.getDefaultComponent(), which keeps the one-line factories and the
 * component-taking ones in step.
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
 * Binding for the fragment_gift_treasure layout.
 */
public abstract class FragmentGiftTreasureBinding extends ViewDataBinding {

  protected FragmentGiftTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGiftTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentGiftTreasureBinding>inflateInternal(inflater, R.layout.fragment_gift_treasure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component on the path that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentGiftTreasureBinding>inflateInternal(inflater, R.layout.fragment_gift_treasure, null, false, component);
  }

  public static FragmentGiftTreasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftTreasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, or the result cannot be cast to this
    // type.
    return (FragmentGiftTreasureBinding) bind(component, view, R.layout.fragment_gift_treasure);
  }
}
