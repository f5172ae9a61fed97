/*
 * Creates ItemAiGiftChooseSceneBinding instances for item_ai_gift_choose_scene, either by
 * inflating the layout or by binding a view already inflated from it. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the shorter ones first fill
 * in DataBindingUtil's default component. The library maps the id to the concrete binding.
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
 * Binding for the item_ai_gift_choose_scene layout.
 */
public abstract class ItemAiGiftChooseSceneBinding extends ViewDataBinding {

  /**
   * Carries no view fields; its arguments pass to ViewDataBinding unchanged.
   */
  protected ItemAiGiftChooseSceneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; if it is false, root, which may be
    // null, only gives layout parameters.
    return ViewDataBinding.<ItemAiGiftChooseSceneBinding>inflateInternal(inflater, R.layout.item_ai_gift_choose_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiGiftChooseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemAiGiftChooseSceneBinding>inflateInternal(inflater, R.layout.item_ai_gift_choose_scene, null, false, component);
  }

  public static ItemAiGiftChooseSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiGiftChooseSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiGiftChooseSceneBinding) bind(component, view, R.layout.item_ai_gift_choose_scene);
  }
}
