/*
 * Exposes the dialog_fish_pond_dry layout as a typed binding with two view fields, closeButton and
 * rootContent, fixed at construction, and a FishPondDryVM held in mVm. setVm is left to the Impl,
 * which stores the value and signals the change; getVm reads it back. Inflate and bind overloads
 * build or wrap the tree, defaulting the component through DataBindingUtil.getDefaultComponent().
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the dialog_fish_pond_dry layout: its views are found by id.
 */
public abstract class DialogFishPondDryBinding extends ViewDataBinding {

  /**
   * Final and set once by the constructor from bindings slot 1, the view with id closeButton.
   */
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.TextView rootContent;

  @Bindable
  protected me.gardavo.venus.module.messybiz.vm.FishPondDryVM mVm;

  protected DialogFishPondDryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, android.widget.TextView rootContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootContent = rootContent;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.FishPondDryVM vm);

  @Nullable
  public me.gardavo.venus.module.messybiz.vm.FishPondDryVM getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static DialogFishPondDryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFishPondDryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<DialogFishPondDryBinding>inflateInternal(inflater, R.layout.dialog_fish_pond_dry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFishPondDryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFishPondDryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFishPondDryBinding>inflateInternal(inflater, R.layout.dialog_fish_pond_dry, null, false, component);
  }

  public static DialogFishPondDryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFishPondDryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so view must be the root of a dialog_fish_pond_dry tree.
    return (DialogFishPondDryBinding) bind(component, view, R.layout.dialog_fish_pond_dry);
  }
}
