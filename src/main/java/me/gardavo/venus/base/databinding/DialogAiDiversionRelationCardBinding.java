/*
 * Declares the typed binding for dialog_ai_diversion_relation_card, which adds no view fields or
 * variables to ViewDataBinding. Callers obtain it through the static inflate and bind overloads.
 * The overloads that take no component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_ai_diversion_relation_card.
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
 * Binding for the dialog_ai_diversion_relation_card layout.
 */
public abstract class DialogAiDiversionRelationCardBinding extends ViewDataBinding {

  /**
   * Protected so that only a subclass creates instances. The local field count tells the base
   * class how many observable fields to track.
   */
  protected DialogAiDiversionRelationCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAiDiversionRelationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiDiversionRelationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiDiversionRelationCardBinding>inflateInternal(inflater, R.layout.dialog_ai_diversion_relation_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiDiversionRelationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiDiversionRelationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogAiDiversionRelationCardBinding>inflateInternal(inflater, R.layout.dialog_ai_diversion_relation_card, null, false, component);
  }

  public static DialogAiDiversionRelationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiDiversionRelationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call goes to the inherited static ViewDataBinding.bind, chosen by its
    // argument types, not back into this method.
    return (DialogAiDiversionRelationCardBinding) bind(component, view, R.layout.dialog_ai_diversion_relation_card);
  }
}
