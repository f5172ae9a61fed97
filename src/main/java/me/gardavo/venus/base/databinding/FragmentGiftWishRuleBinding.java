/*
 * Entry points for the fragment_gift_wish_rule binding. The inflate overloads inflate the layout,
 * and the bind overloads wrap a view already made from it. Overloads without a component argument
 * use DataBindingUtil's default component and forward to the overload that takes one, so every
 * path ends in one ViewDataBinding call carrying this layout's resource id.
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
 * Binding for the fragment_gift_wish_rule layout.
 */
public abstract class FragmentGiftWishRuleBinding extends ViewDataBinding {

  /**
   * Called only from a concrete subclass, which supplies the count of observed local fields.
   */
  protected FragmentGiftWishRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGiftWishRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWishRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must attach the
    // returned view.
    return ViewDataBinding.<FragmentGiftWishRuleBinding>inflateInternal(inflater, R.layout.fragment_gift_wish_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftWishRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWishRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view returns detached and without parent layout parameters.
    return ViewDataBinding.<FragmentGiftWishRuleBinding>inflateInternal(inflater, R.layout.fragment_gift_wish_rule, null, false, component);
  }

  public static FragmentGiftWishRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWishRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from fragment_gift_wish_rule, because
    // DataBindingUtil picks the binding class by layout id.
    return (FragmentGiftWishRuleBinding) bind(component, view, R.layout.fragment_gift_wish_rule);
  }
}
