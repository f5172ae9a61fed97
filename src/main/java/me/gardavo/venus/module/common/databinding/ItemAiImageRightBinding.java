/*
 * Offers typed inflate and bind calls for item_ai_image_right. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent and hand off to the deprecated overloads.
 * Those pass this layout id to ViewDataBinding.inflateInternal or the base bind and return the
 * result cast to this type.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the item_ai_image_right layout.
 */
public abstract class ItemAiImageRightBinding extends ViewDataBinding {

  /**
   * Forwards the observed-field count to ViewDataBinding unchanged.
   */
  protected ItemAiImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root; false only borrows root's layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemAiImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiImageRightBinding>inflateInternal(inflater, R.layout.item_ai_image_right, root, attachToRoot, component);
  }

  /**
   * Shortcut for the detached form with the default component.
   */
  @NonNull
  public static ItemAiImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ItemAiImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiImageRightBinding>inflateInternal(inflater, R.layout.item_ai_image_right, null, false, component);
  }

  public static ItemAiImageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from item_ai_image_right.
   */
  @Deprecated
  public static ItemAiImageRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiImageRightBinding) bind(component, view, R.layout.item_ai_image_right);
  }
}
