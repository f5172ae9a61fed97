/*
 * Gives typed entry points for the dialog_lover_link_price_set layout, either inflating it anew or
 * recovering the binding of a view that is already inflated. The overloads that are not deprecated
 * add DataBindingUtil's default component and forward to the deprecated ones. Those hand the
 * layout id to ViewDataBinding, and the result is typed as this class.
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
 * Binding for the dialog_lover_link_price_set layout.
 */
public abstract class DialogLoverLinkPriceSetBinding extends ViewDataBinding {

  protected DialogLoverLinkPriceSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoverLinkPriceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverLinkPriceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<DialogLoverLinkPriceSetBinding>inflateInternal(inflater, R.layout.dialog_lover_link_price_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoverLinkPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverLinkPriceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DialogLoverLinkPriceSetBinding>inflateInternal(inflater, R.layout.dialog_lover_link_price_set, null, false, component);
  }

  public static DialogLoverLinkPriceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoverLinkPriceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding of an already inflated view by this layout id and casts it to this
    // type.
    return (DialogLoverLinkPriceSetBinding) bind(component, view, R.layout.dialog_lover_link_price_set);
  }
}
