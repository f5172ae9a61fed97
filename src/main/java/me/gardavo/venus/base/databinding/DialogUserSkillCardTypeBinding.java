/*
 * Gives inflation and bind factories for the dialog_user_skill_card_type layout typed as
 * DialogUserSkillCardTypeBinding. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. The twin hands
 * R.layout.dialog_user_skill_card_type to ViewDataBinding.inflateInternal or bind. The abstract
 * class declares only its constructor and these static methods.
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
 * Binding for the dialog_user_skill_card_type layout.
 */
public abstract class DialogUserSkillCardTypeBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass registers; it is passed on
   * unchanged.
   */
  protected DialogUserSkillCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUserSkillCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSkillCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<DialogUserSkillCardTypeBinding>inflateInternal(inflater, R.layout.dialog_user_skill_card_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSkillCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSkillCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view.
    return ViewDataBinding.<DialogUserSkillCardTypeBinding>inflateInternal(inflater, R.layout.dialog_user_skill_card_type, null, false, component);
  }

  public static DialogUserSkillCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSkillCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_user_skill_card_type.
    return (DialogUserSkillCardTypeBinding) bind(component, view, R.layout.dialog_user_skill_card_type);
  }
}
