/*
 * Gives typed entry points to the fragment_order_guru_explain_star layout through four inflate
 * overloads and two bind overloads. Each short form fills in DataBindingUtil's default component
 * and calls a longer form. The forms that take a component pass the layout id to ViewDataBinding,
 * which returns a binding of this type.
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
 * Binding for the fragment_order_guru_explain_star layout.
 */
public abstract class FragmentOrderGuruExplainStarBinding extends ViewDataBinding {

  /**
   * The subclass supplies the field count, and the base class uses it to size its table of watched
   * observables.
   */
  protected FragmentOrderGuruExplainStarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOrderGuruExplainStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGuruExplainStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true. When attachToRoot is false,
    // root still supplies the layout params for the new view.
    return ViewDataBinding.<FragmentOrderGuruExplainStarBinding>inflateInternal(inflater, R.layout.fragment_order_guru_explain_star, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderGuruExplainStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGuruExplainStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to
    // until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentOrderGuruExplainStarBinding>inflateInternal(inflater, R.layout.fragment_order_guru_explain_star, null, false, component);
  }

  public static FragmentOrderGuruExplainStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderGuruExplainStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderGuruExplainStarBinding) bind(component, view, R.layout.fragment_order_guru_explain_star);
  }
}
