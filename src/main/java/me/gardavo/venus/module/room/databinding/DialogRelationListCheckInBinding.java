/*
 * Declares the binding type for the dialog_relation_list_check_in layout and the static ways to
 * create one, by inflating the layout or binding a view already inflated from it. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads use the default component from DataBindingUtil.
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
 * Binding for the dialog_relation_list_check_in layout.
 */
public abstract class DialogRelationListCheckInBinding extends ViewDataBinding {

  /**
   * Forwards the subclass's local field count. DialogRelationListCheckInBindingImpl passes 0.
   */
  protected DialogRelationListCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRelationListCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the root to root and only taking layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationListCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationListCheckInBinding>inflateInternal(inflater, R.layout.dialog_relation_list_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelationListCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the root view gets no parent LayoutParams
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationListCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationListCheckInBinding>inflateInternal(inflater, R.layout.dialog_relation_list_check_in, null, false, component);
  }

  public static DialogRelationListCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationListCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only if the view came from this layout.
    return (DialogRelationListCheckInBinding) bind(component, view, R.layout.dialog_relation_list_check_in);
  }
}
