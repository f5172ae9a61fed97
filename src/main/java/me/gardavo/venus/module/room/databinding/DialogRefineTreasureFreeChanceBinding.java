/*
 * Builds DialogRefineTreasureFreeChanceBinding objects for the dialog_refine_treasure_free_chance
 * layout, either by inflating it or by binding an existing view of it. Component-free overloads
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Only those
 * counterparts call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
 * Binding for the dialog_refine_treasure_free_chance layout.
 */
public abstract class DialogRefineTreasureFreeChanceBinding extends ViewDataBinding {

  protected DialogRefineTreasureFreeChanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses pass their local field count straight to ViewDataBinding; the concrete subclass
    // uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRefineTreasureFreeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefineTreasureFreeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<DialogRefineTreasureFreeChanceBinding>inflateInternal(inflater, R.layout.dialog_refine_treasure_free_chance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefineTreasureFreeChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefineTreasureFreeChanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parentless variant passes null and false, so the root view is returned unattached.
    return ViewDataBinding.<DialogRefineTreasureFreeChanceBinding>inflateInternal(inflater, R.layout.dialog_refine_treasure_free_chance, null, false, component);
  }

  public static DialogRefineTreasureFreeChanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefineTreasureFreeChanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (DialogRefineTreasureFreeChanceBinding) bind(component, view, R.layout.dialog_refine_treasure_free_chance);
  }
}
