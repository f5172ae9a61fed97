/*
 * Gives callers a DialogMysteryManTipsBinding for the dialog_mystery_man_tips layout, created
 * either by fresh inflation or by binding a view that already shows it. Component-free overloads
 * look up DataBindingUtil's default component and delegate. The deprecated overloads pass
 * R.layout.dialog_mystery_man_tips to ViewDataBinding.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the dialog_mystery_man_tips layout.
 */
public abstract class DialogMysteryManTipsBinding extends ViewDataBinding {

  protected DialogMysteryManTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes unchanged to ViewDataBinding; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMysteryManTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMysteryManTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMysteryManTipsBinding>inflateInternal(inflater, R.layout.dialog_mystery_man_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMysteryManTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMysteryManTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the root comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<DialogMysteryManTipsBinding>inflateInternal(inflater, R.layout.dialog_mystery_man_tips, null, false, component);
  }

  public static DialogMysteryManTipsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMysteryManTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMysteryManTipsBinding) bind(component, view, R.layout.dialog_mystery_man_tips);
  }
}
