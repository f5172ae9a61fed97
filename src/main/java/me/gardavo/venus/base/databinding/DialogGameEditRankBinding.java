/*
 * Provides a typed binding for the dialog_game_edit_rank layout, reached either by inflating the
 * layout or by binding an existing view from it. Each public overload without a component argument
 * looks up DataBindingUtil's default component and delegates to a deprecated overload that
 * forwards the layout id to ViewDataBinding.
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
 * Binding for the dialog_game_edit_rank layout.
 */
public abstract class DialogGameEditRankBinding extends ViewDataBinding {

  protected DialogGameEditRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameEditRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameEditRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameEditRankBinding>inflateInternal(inflater, R.layout.dialog_game_edit_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameEditRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameEditRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and not attached, so adding it to a container is left to
    // the caller.
    return ViewDataBinding.<DialogGameEditRankBinding>inflateInternal(inflater, R.layout.dialog_game_edit_rank, null, false, component);
  }

  public static DialogGameEditRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameEditRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which holds when the view was inflated from this layout.
    return (DialogGameEditRankBinding) bind(component, view, R.layout.dialog_game_edit_rank);
  }
}
