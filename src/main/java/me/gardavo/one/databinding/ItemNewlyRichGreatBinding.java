/*
 * Offers typed inflate and bind calls for the item_newly_rich_great layout, each ending in the
 * base class with R.layout.item_newly_rich_great. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one. There are no
 * variables or typed view fields, so callers reach the views through the root view.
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
 * Binding for the item_newly_rich_great layout.
 */
public abstract class ItemNewlyRichGreatBinding extends ViewDataBinding {

  /**
   * The count goes straight to ViewDataBinding, which keeps one slot per observed field; the
   * subclass uses 0 slots.
   */
  protected ItemNewlyRichGreatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewlyRichGreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewlyRichGreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // the caller adds the view later.
    return ViewDataBinding.<ItemNewlyRichGreatBinding>inflateInternal(inflater, R.layout.item_newly_rich_great, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewlyRichGreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewlyRichGreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout parameters when returned.
    return ViewDataBinding.<ItemNewlyRichGreatBinding>inflateInternal(inflater, R.layout.item_newly_rich_great, null, false, component);
  }

  public static ItemNewlyRichGreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewlyRichGreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_newly_rich_great inflation, or the lookup and this cast
    // do not produce this type.
    return (ItemNewlyRichGreatBinding) bind(component, view, R.layout.item_newly_rich_great);
  }
}
