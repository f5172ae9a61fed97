/*
 * Entry point for the activity_ai_gift_result layout: callers either inflate it or wrap a root
 * that is already inflated, and get back a binding of this type. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * id to ViewDataBinding, which inflates the layout and builds the binding.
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
 * Binding for the activity_ai_gift_result layout.
 */
public abstract class ActivityAiGiftResultBinding extends ViewDataBinding {

  /**
   * Passes the local field count up to ViewDataBinding, which sizes its watched-field storage from
   * it. The subclass passes 0.
   */
  protected ActivityAiGiftResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAiGiftResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGiftResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAiGiftResultBinding>inflateInternal(inflater, R.layout.activity_ai_gift_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGiftResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the caller adds the returned root to a view tree.
    return ViewDataBinding.<ActivityAiGiftResultBinding>inflateInternal(inflater, R.layout.activity_ai_gift_result, null, false, component);
  }

  public static ActivityAiGiftResultBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_ai_gift_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGiftResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (ActivityAiGiftResultBinding) bind(component, view, R.layout.activity_ai_gift_result);
  }
}
