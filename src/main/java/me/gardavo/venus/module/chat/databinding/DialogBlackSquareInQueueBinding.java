/*
 * Provides the factories for a binding of the dialog_black_square_in_queue layout, which exposes
 * no views or variables. The overloads without a component take DataBindingUtil's default
 * component and forward to the deprecated ones. Those reach inflateInternal or bind with this
 * layout id.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the dialog_black_square_in_queue layout.
 */
public abstract class DialogBlackSquareInQueueBinding extends ViewDataBinding {

  /**
   * The subclass supplies the local field count and passes 0, since it observes nothing.
   */
  protected DialogBlackSquareInQueueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBlackSquareInQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackSquareInQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlackSquareInQueueBinding>inflateInternal(inflater, R.layout.dialog_black_square_in_queue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlackSquareInQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackSquareInQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<DialogBlackSquareInQueueBinding>inflateInternal(inflater, R.layout.dialog_black_square_in_queue, null, false, component);
  }

  public static DialogBlackSquareInQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlackSquareInQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from dialog_black_square_in_queue, because the result is cast
    // to this type.
    return (DialogBlackSquareInQueueBinding) bind(component, view, R.layout.dialog_black_square_in_queue);
  }
}
