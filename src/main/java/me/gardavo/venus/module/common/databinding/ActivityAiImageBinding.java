/*
 * Typed binding for the activity_ai_image layout, which exposes no view fields and no variables.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in ViewDataBinding's bind with the same id. The overloads that take no
 * component pass DataBindingUtil's default component. The object returned is an instance of the
 * concrete binding class registered for this layout.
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
 * Binding for the activity_ai_image layout.
 */
public abstract class ActivityAiImageBinding extends ViewDataBinding {

  protected ActivityAiImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. When it is not, root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiImageBinding>inflateInternal(inflater, R.layout.activity_ai_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityAiImageBinding>inflateInternal(inflater, R.layout.activity_ai_image, null, false, component);
  }

  public static ActivityAiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ai_image layout.
    return (ActivityAiImageBinding) bind(component, view, R.layout.activity_ai_image);
  }
}
