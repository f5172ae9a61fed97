/*
 * Gives typed ways to create the binding for the dialog_log_off_real_name_auth layout. The inflate
 * overloads build the view tree via ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads bind an existing view via ViewDataBinding.bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the dialog_log_off_real_name_auth layout.
 */
public abstract class DialogLogOffRealNameAuthBinding extends ViewDataBinding {

  /**
   * Passes the component, root view and observed local field count to ViewDataBinding unchanged.
   */
  protected DialogLogOffRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only sets up its
   * layout parameters.
   */
  @NonNull
  public static DialogLogOffRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes the component directly; the three-argument overload above calls
   * it.
   */
  @NonNull
  @Deprecated
  public static DialogLogOffRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogOffRealNameAuthBinding>inflateInternal(inflater, R.layout.dialog_log_off_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogOffRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogOffRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLogOffRealNameAuthBinding>inflateInternal(inflater, R.layout.dialog_log_off_real_name_auth, null, false, component);
  }

  public static DialogLogOffRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogOffRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the binder knows which binding class to build for the view.
    return (DialogLogOffRealNameAuthBinding) bind(component, view, R.layout.dialog_log_off_real_name_auth);
  }
}
