/*
 * Defines the typed factory methods for the dialog_relationship_introduction layout: inflate
 * builds a new view and binding, bind attaches a binding to an existing view, and both paths reach
 * ViewDataBinding with that layout id and the default component unless one is given.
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
 * Binding for the dialog_relationship_introduction layout.
 */
public abstract class DialogRelationshipIntroductionBinding extends ViewDataBinding {

  /**
   * Arguments go straight to ViewDataBinding, and the Impl class passes a field count of 0.
   */
  protected DialogRelationshipIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRelationshipIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers do not need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationshipIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given parent and attach flag and returns the binding for
    // the new root.
    return ViewDataBinding.<DialogRelationshipIntroductionBinding>inflateInternal(inflater, R.layout.dialog_relationship_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelationshipIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationshipIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent, attachToRoot false.
    return ViewDataBinding.<DialogRelationshipIntroductionBinding>inflateInternal(inflater, R.layout.dialog_relationship_introduction, null, false, component);
  }

  public static DialogRelationshipIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationshipIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for this view.
    return (DialogRelationshipIntroductionBinding) bind(component, view, R.layout.dialog_relationship_introduction);
  }
}
