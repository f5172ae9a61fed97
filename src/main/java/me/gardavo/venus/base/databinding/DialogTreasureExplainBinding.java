/*
 * Exposes static factories for the dialog_treasure_explain layout. Each inflate overload inflates
 * the layout and returns its binding, and each bind overload wraps an inflated view. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding.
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
 * Binding for the dialog_treasure_explain layout.
 */
public abstract class DialogTreasureExplainBinding extends ViewDataBinding {

  /**
   * Hands the component, root and count of observed fields straight to ViewDataBinding.
   */
  protected DialogTreasureExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTreasureExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding for it, under root when attachToRoot is
    // true.
    return ViewDataBinding.<DialogTreasureExplainBinding>inflateInternal(inflater, R.layout.dialog_treasure_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTreasureExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTreasureExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<DialogTreasureExplainBinding>inflateInternal(inflater, R.layout.dialog_treasure_explain, null, false, component);
  }

  public static DialogTreasureExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTreasureExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for an already inflated view of this layout and casts it.
    return (DialogTreasureExplainBinding) bind(component, view, R.layout.dialog_treasure_explain);
  }
}
