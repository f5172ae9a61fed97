/*
 * Gives typed access to fragment_super_value_gift_pack through static inflate and bind factories;
 * the class declares no views or variables. Overloads missing a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass the layout's
 * resource id to ViewDataBinding.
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
 * Binding for the fragment_super_value_gift_pack layout.
 */
public abstract class FragmentSuperValueGiftPackBinding extends ViewDataBinding {

  /**
   * Protected so only subclasses such as FragmentSuperValueGiftPackBindingImpl build instances;
   * the count is passed on unchanged.
   */
  protected FragmentSuperValueGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSuperValueGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperValueGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperValueGiftPackBinding>inflateInternal(inflater, R.layout.fragment_super_value_gift_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperValueGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuperValueGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<FragmentSuperValueGiftPackBinding>inflateInternal(inflater, R.layout.fragment_super_value_gift_pack, null, false, component);
  }

  public static FragmentSuperValueGiftPackBinding bind(@NonNull View view) {
    // For a view already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperValueGiftPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuperValueGiftPackBinding) bind(component, view, R.layout.fragment_super_value_gift_pack);
  }
}
