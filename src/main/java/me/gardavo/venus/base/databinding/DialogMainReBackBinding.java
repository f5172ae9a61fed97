/*
 * Holds the static factories that inflate this dialog layout or bind a view already inflated from
 * it. The overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which call inflateInternal or bind with this layout's id.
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
 * Binding for the dialog_main_re_back layout.
 */
public abstract class DialogMainReBackBinding extends ViewDataBinding {

  /**
   * Passes the field count to ViewDataBinding. The subclass passes 0.
   */
  protected DialogMainReBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMainReBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainReBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is named only here and in the other deprecated inflate overload.
    return ViewDataBinding.<DialogMainReBackBinding>inflateInternal(inflater, R.layout.dialog_main_re_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainReBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component before forwarding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainReBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<DialogMainReBackBinding>inflateInternal(inflater, R.layout.dialog_main_re_back, null, false, component);
  }

  public static DialogMainReBackBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainReBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built for this layout id and then cast to this type.
    return (DialogMainReBackBinding) bind(component, view, R.layout.dialog_main_re_back);
  }
}
