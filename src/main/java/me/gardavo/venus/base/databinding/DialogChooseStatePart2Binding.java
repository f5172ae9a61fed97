/*
 * Builds typed bindings for dialog_choose_state_part2, either by inflating the layout or by
 * wrapping an already inflated view tree. All overloads end in ViewDataBinding's inflateInternal
 * or bind with that one layout id, and they differ only in parent handling and the component
 * passed on.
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
 * Binding for the dialog_choose_state_part2 layout.
 */
public abstract class DialogChooseStatePart2Binding extends ViewDataBinding {

  protected DialogChooseStatePart2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChooseStatePart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseStatePart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root, which may be null, only
    // gives layout params.
    return ViewDataBinding.<DialogChooseStatePart2Binding>inflateInternal(inflater, R.layout.dialog_choose_state_part2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseStatePart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseStatePart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseStatePart2Binding>inflateInternal(inflater, R.layout.dialog_choose_state_part2, null, false, component);
  }

  public static DialogChooseStatePart2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseStatePart2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout; the result is cast to this
    // type.
    return (DialogChooseStatePart2Binding) bind(component, view, R.layout.dialog_choose_state_part2);
  }
}
