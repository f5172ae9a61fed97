/*
 * Declares the binding type for the dialog_refine_treasure_result layout and the static ways to
 * get one: inflate the layout, or bind a view that was already inflated from it. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads fill in the default component from DataBindingUtil.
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
 * Binding for the dialog_refine_treasure_result layout.
 */
public abstract class DialogRefineTreasureResultBinding extends ViewDataBinding {

  /**
   * Passes the subclass's count of observed local fields through unchanged.
   * DialogRefineTreasureResultBindingImpl passes 0.
   */
  protected DialogRefineTreasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRefineTreasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefineTreasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRefineTreasureResultBinding>inflateInternal(inflater, R.layout.dialog_refine_treasure_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefineTreasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no LayoutParams
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefineTreasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRefineTreasureResultBinding>inflateInternal(inflater, R.layout.dialog_refine_treasure_result, null, false, component);
  }

  public static DialogRefineTreasureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefineTreasureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (DialogRefineTreasureResultBinding) bind(component, view, R.layout.dialog_refine_treasure_result);
  }
}
