/*
 * Gives callers the static entry points for the dialog_system_score_b_full_star layout. The
 * inflate overloads create the views and the binding together, and the bind overloads attach a
 * binding to views that already exist. The overloads without a component pass DataBindingUtil's
 * default component down to the deprecated ones that do the work.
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
 * Binding for the dialog_system_score_b_full_star layout.
 */
public abstract class DialogSystemScoreBFullStarBinding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the base class's table of observed fields; subclasses pass how many
   * they watch.
   */
  protected DialogSystemScoreBFullStarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSystemScoreBFullStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemScoreBFullStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSystemScoreBFullStarBinding>inflateInternal(inflater, R.layout.dialog_system_score_b_full_star, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSystemScoreBFullStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemScoreBFullStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached for the caller to place.
    return ViewDataBinding.<DialogSystemScoreBFullStarBinding>inflateInternal(inflater, R.layout.dialog_system_score_b_full_star, null, false, component);
  }

  public static DialogSystemScoreBFullStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemScoreBFullStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogSystemScoreBFullStarBinding) bind(component, view, R.layout.dialog_system_score_b_full_star);
  }
}
