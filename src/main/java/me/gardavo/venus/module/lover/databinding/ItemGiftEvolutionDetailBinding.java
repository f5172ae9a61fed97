/*
 * Creates or attaches the binding for the item_gift_evolution_detail layout. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.item_gift_evolution_detail. The bind
 * overloads reach ViewDataBinding.bind with that id. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() first, so each route has one implementation. The result is
 * the library-made subclass for this layout, typed as this abstract class.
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
 * Binding for the item_gift_evolution_detail layout.
 */
public abstract class ItemGiftEvolutionDetailBinding extends ViewDataBinding {

  protected ItemGiftEvolutionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root with attachToRoot true adds the view to root; with false, root is used only
   * for the view's layout parameters.
   */
  @NonNull
  public static ItemGiftEvolutionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftEvolutionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftEvolutionDetailBinding>inflateInternal(inflater, R.layout.item_gift_evolution_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftEvolutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftEvolutionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, and passes the given component through to
    // inflateInternal.
    return ViewDataBinding.<ItemGiftEvolutionDetailBinding>inflateInternal(inflater, R.layout.item_gift_evolution_detail, null, false, component);
  }

  public static ItemGiftEvolutionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftEvolutionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftEvolutionDetailBinding) bind(component, view, R.layout.item_gift_evolution_detail);
  }
}
