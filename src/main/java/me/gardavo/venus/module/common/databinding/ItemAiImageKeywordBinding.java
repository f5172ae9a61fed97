/*
 * Gives typed access to a binding for item_ai_image_keyword, either by inflating the layout or by
 * binding a view already built from it. The convenience overloads pass
 * DataBindingUtil.getDefaultComponent to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the base bind with this layout id and cast to this type.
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
 * Binding for the item_ai_image_keyword layout.
 */
public abstract class ItemAiImageKeywordBinding extends ViewDataBinding {

  /**
   * Forwards the observed-field count to ViewDataBinding unchanged.
   */
  protected ItemAiImageKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Defaults the component, then inflates into or against root as the next overload decides.
   */
  @NonNull
  public static ItemAiImageKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiImageKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiImageKeywordBinding>inflateInternal(inflater, R.layout.item_ai_image_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiImageKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * null and false make this the detached form: no parent layout parameters and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemAiImageKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiImageKeywordBinding>inflateInternal(inflater, R.layout.item_ai_image_keyword, null, false, component);
  }

  /**
   * Expects a view inflated from item_ai_image_keyword, since the result is cast to this type.
   */
  public static ItemAiImageKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiImageKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiImageKeywordBinding) bind(component, view, R.layout.item_ai_image_keyword);
  }
}
