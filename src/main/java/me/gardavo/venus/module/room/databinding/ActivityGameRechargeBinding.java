/*
 * Gives typed access to the activity_game_recharge layout: a LinearLayout content container and
 * two ImageViews held as final fields, plus one GameRechargeVM variable. Callers read the model
 * through getVm; only the subclass's setVm writes it, which also marks the binding dirty. All
 * inflate and bind overloads end in a ViewDataBinding call keyed by this layout id, defaulting the
 * component to DataBindingUtil's when none is given.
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
 * Binding for the activity_game_recharge layout: its views are found by id.
 */
public abstract class ActivityGameRechargeBinding extends ViewDataBinding {

  /**
   * Cast from the slot mapped for R.id.contentLayout, so the layout must declare a LinearLayout
   * under that id.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @Bindable
  protected me.gardavo.venus.module.room.vm.GameRechargeVM mVm;

  /**
   * The subclass supplies the views in slot order 1 to 3; the two ImageViews share a type, so
   * swapping them here compiles yet binds the wrong views.
   */
  protected ActivityGameRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.ImageView ivHeader, android.widget.ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivHeader = ivHeader;
    this.ivTitle = ivTitle;
  }

  /**
   * Abstract so the implementation can store the model, set its dirty bit and request a rebind in
   * one call.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.GameRechargeVM vm);

  /**
   * Null until a model is set with setVm, or after setVm(null).
   */
  @Nullable
  public me.gardavo.venus.module.room.vm.GameRechargeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGameRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches the inflation call unchanged.
    return ViewDataBinding.<ActivityGameRechargeBinding>inflateInternal(inflater, R.layout.activity_game_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller must attach the returned root.
    return ViewDataBinding.<ActivityGameRechargeBinding>inflateInternal(inflater, R.layout.activity_game_recharge, null, false, component);
  }

  public static ActivityGameRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_game_recharge layout; the found binding is
    // cast to this type.
    return (ActivityGameRechargeBinding) bind(component, view, R.layout.activity_game_recharge);
  }
}
