/*
 * Abstract binding type for item_cp_voice_match_shop_cards with no view fields or variables.
 * Static factories cover both ways to obtain one: inflate builds the hierarchy from the layout via
 * ViewDataBinding.inflateInternal, optionally into a parent, and bind wraps an existing view. Each
 * overload missing a component argument calls its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_cp_voice_match_shop_cards layout.
 */
public abstract class ItemCpVoiceMatchShopCardsBinding extends ViewDataBinding {

  /**
   * Protected, so only subclasses construct it; the component arrives as a plain Object and is
   * passed on unchanged.
   */
  protected ItemCpVoiceMatchShopCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpVoiceMatchShopCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the parent-taking overload funnels into it, while
   * the detached ones use the two-argument variant.
   */
  @NonNull
  @Deprecated
  public static ItemCpVoiceMatchShopCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpVoiceMatchShopCardsBinding>inflateInternal(inflater, R.layout.item_cp_voice_match_shop_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpVoiceMatchShopCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpVoiceMatchShopCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpVoiceMatchShopCardsBinding>inflateInternal(inflater, R.layout.item_cp_voice_match_shop_cards, null, false, component);
  }

  public static ItemCpVoiceMatchShopCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the untyped binding that ViewDataBinding.bind returns for the view is cast to this
   * layout's type.
   */
  @Deprecated
  public static ItemCpVoiceMatchShopCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpVoiceMatchShopCardsBinding) bind(component, view, R.layout.item_cp_voice_match_shop_cards);
  }
}
