/*
 * Supplies static inflate and bind methods for the dialog_ts_accept_apprentices_edit_day layout
 * and returns its binding type. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and calls the matching deprecated overload, which passes
 * the layout id to ViewDataBinding. Callers use inflate to create new views, and bind to wrap
 * views that are already inflated.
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
 * Binding for the dialog_ts_accept_apprentices_edit_day layout.
 */
public abstract class DialogTsAcceptApprenticesEditDayBinding extends ViewDataBinding {

  /**
   * The local field count is passed on unchanged to ViewDataBinding.
   */
  protected DialogTsAcceptApprenticesEditDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTsAcceptApprenticesEditDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsAcceptApprenticesEditDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; the parent and attachToRoot flag are passed through.
    return ViewDataBinding.<DialogTsAcceptApprenticesEditDayBinding>inflateInternal(inflater, R.layout.dialog_ts_accept_apprentices_edit_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTsAcceptApprenticesEditDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsAcceptApprenticesEditDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // attachToRoot is false because there is no parent to attach to.
    return ViewDataBinding.<DialogTsAcceptApprenticesEditDayBinding>inflateInternal(inflater, R.layout.dialog_ts_accept_apprentices_edit_day, null, false, component);
  }

  public static DialogTsAcceptApprenticesEditDayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTsAcceptApprenticesEditDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (DialogTsAcceptApprenticesEditDayBinding) bind(component, view, R.layout.dialog_ts_accept_apprentices_edit_day);
  }
}
