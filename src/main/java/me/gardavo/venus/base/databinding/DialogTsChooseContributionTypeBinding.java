/*
 * Factory methods for the dialog_ts_choose_contribution_type layout binding. The inflate methods
 * build new views with their binding, and the bind methods wrap a view already inflated from this
 * layout. Methods that take no component fill in DataBindingUtil.getDefaultComponent() and defer
 * to the deprecated methods, and only those call ViewDataBinding with the layout id.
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
 * Binding for the dialog_ts_choose_contribution_type layout.
 */
public abstract class DialogTsChooseContributionTypeBinding extends ViewDataBinding {

  /**
   * The component, root and observed-field count go unchanged to ViewDataBinding.
   */
  protected DialogTsChooseContributionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTsChooseContributionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsChooseContributionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used only when attachToRoot is true, and then the new view is added to it.
    return ViewDataBinding.<DialogTsChooseContributionTypeBinding>inflateInternal(inflater, R.layout.dialog_ts_choose_contribution_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTsChooseContributionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsChooseContributionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is left for the caller to attach.
    return ViewDataBinding.<DialogTsChooseContributionTypeBinding>inflateInternal(inflater, R.layout.dialog_ts_choose_contribution_type, null, false, component);
  }

  public static DialogTsChooseContributionTypeBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTsChooseContributionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view that came from this layout.
    return (DialogTsChooseContributionTypeBinding) bind(component, view, R.layout.dialog_ts_choose_contribution_type);
  }
}
