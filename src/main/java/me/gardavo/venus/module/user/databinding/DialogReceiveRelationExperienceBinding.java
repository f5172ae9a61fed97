/*
 * Abstract base for the receive-relation-experience dialog binding that offers static factories
 * for R.layout.dialog_receive_relation_experience. The inflate overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view that is already
 * inflated.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the dialog_receive_relation_experience layout.
 */
public abstract class DialogReceiveRelationExperienceBinding extends ViewDataBinding {

  /**
   * _localFieldCount gives the number of observable fields tracked; the implementation passes 0.
   */
  protected DialogReceiveRelationExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; root provides layout params, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static DialogReceiveRelationExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal inflates the layout and returns the binding the library
   * creates for it.
   */
  @NonNull
  @Deprecated
  public static DialogReceiveRelationExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveRelationExperienceBinding>inflateInternal(inflater, R.layout.dialog_receive_relation_experience, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the root view stays detached.
   */
  @NonNull
  public static DialogReceiveRelationExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it with a null root and false.
   */
  @NonNull
  @Deprecated
  public static DialogReceiveRelationExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveRelationExperienceBinding>inflateInternal(inflater, R.layout.dialog_receive_relation_experience, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static DialogReceiveRelationExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveRelationExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is built over the view, so this cast is valid.
    return (DialogReceiveRelationExperienceBinding) bind(component, view, R.layout.dialog_receive_relation_experience);
  }
}
