/*
 * Gives typed entry points for the item_venus_love_horn layout. The inflate overloads create its
 * view tree, and the bind overloads wrap a tree already inflated from it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions. Those versions pass R.layout.item_venus_love_horn to ViewDataBinding and return the
 * typed binding.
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
 * Binding for the item_venus_love_horn layout.
 */
public abstract class ItemVenusLoveHornBinding extends ViewDataBinding {

  /**
   * The observed-field count goes to ViewDataBinding as given; this layout's implementation uses
   * 0.
   */
  protected ItemVenusLoveHornBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root provides layout params, and with attachToRoot true the inflated view is also
   * added to it.
   */
  @NonNull
  public static ItemVenusLoveHornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVenusLoveHornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id selects item_venus_love_horn; the component may be null.
    return ViewDataBinding.<ItemVenusLoveHornBinding>inflateInternal(inflater, R.layout.item_venus_love_horn, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so parent layout params are applied only once a caller adds the
   * view.
   */
  @NonNull
  public static ItemVenusLoveHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVenusLoveHornBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVenusLoveHornBinding>inflateInternal(inflater, R.layout.item_venus_love_horn, null, false, component);
  }

  /**
   * Meant for the root of an item_venus_love_horn inflation, because the binding is found by that
   * layout id.
   */
  public static ItemVenusLoveHornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVenusLoveHornBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that lookup returning this layout's binding type.
    return (ItemVenusLoveHornBinding) bind(component, view, R.layout.item_venus_love_horn);
  }
}
