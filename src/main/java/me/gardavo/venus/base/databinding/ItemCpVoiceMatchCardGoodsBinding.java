/*
 * Creates or attaches the data binding for item_cp_voice_match_card_goods. The inflate overloads
 * build a new tree from that layout, and the bind overloads wrap an existing one. Overloads
 * without a component insert DataBindingUtil.getDefaultComponent() and call the deprecated
 * overload of the same shape, which hands the layout id to ViewDataBinding.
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
 * Binding for the item_cp_voice_match_card_goods layout.
 */
public abstract class ItemCpVoiceMatchCardGoodsBinding extends ViewDataBinding {

  protected ItemCpVoiceMatchCardGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Reached only from subclass constructors; the local field count goes to ViewDataBinding as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpVoiceMatchCardGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpVoiceMatchCardGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpVoiceMatchCardGoodsBinding>inflateInternal(inflater, R.layout.item_cp_voice_match_card_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpVoiceMatchCardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpVoiceMatchCardGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpVoiceMatchCardGoodsBinding>inflateInternal(inflater, R.layout.item_cp_voice_match_card_goods, null, false, component);
  }

  public static ItemCpVoiceMatchCardGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpVoiceMatchCardGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, and this cast depends on that match.
    return (ItemCpVoiceMatchCardGoodsBinding) bind(component, view, R.layout.item_cp_voice_match_card_goods);
  }
}
