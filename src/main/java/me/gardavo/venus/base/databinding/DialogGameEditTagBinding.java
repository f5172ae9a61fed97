/*
 * Offers a typed binding for the dialog_game_edit_tag layout, made by inflating it or by binding a
 * view previously inflated from it. Each short overload uses DataBindingUtil's default component
 * and calls a deprecated overload that passes the layout id to ViewDataBinding.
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
 * Binding for the dialog_game_edit_tag layout.
 */
public abstract class DialogGameEditTagBinding extends ViewDataBinding {

  /**
   * The arguments pass unchanged to ViewDataBinding.
   */
  protected DialogGameEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the rest through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameEditTagBinding>inflateInternal(inflater, R.layout.dialog_game_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root is returned on its own, without layout params from a
    // parent.
    return ViewDataBinding.<DialogGameEditTagBinding>inflateInternal(inflater, R.layout.dialog_game_edit_tag, null, false, component);
  }

  public static DialogGameEditTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds when the view was inflated from dialog_game_edit_tag.
    return (DialogGameEditTagBinding) bind(component, view, R.layout.dialog_game_edit_tag);
  }
}
