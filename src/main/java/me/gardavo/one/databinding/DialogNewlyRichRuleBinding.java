/*
 * Wraps the dialog_newly_rich_rule layout in a typed binding with no exposed views or variables.
 * Each inflate and bind overload ends in a ViewDataBinding call given this layout's id. The
 * overloads without a component argument first supply DataBindingUtil's default one.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the dialog_newly_rich_rule layout.
 */
public abstract class DialogNewlyRichRuleBinding extends ViewDataBinding {

  protected DialogNewlyRichRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewlyRichRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewlyRichRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<DialogNewlyRichRuleBinding>inflateInternal(inflater, R.layout.dialog_newly_rich_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewlyRichRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewlyRichRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<DialogNewlyRichRuleBinding>inflateInternal(inflater, R.layout.dialog_newly_rich_rule, null, false, component);
  }

  public static DialogNewlyRichRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewlyRichRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_newly_rich_rule.
    return (DialogNewlyRichRuleBinding) bind(component, view, R.layout.dialog_newly_rich_rule);
  }
}
