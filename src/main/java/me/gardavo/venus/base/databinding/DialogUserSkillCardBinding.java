/*
 * Gives static entry points to inflate dialog_user_skill_card or bind an existing view of it,
 * returning a DialogUserSkillCardBinding. Overloads without a component supply DataBindingUtil's
 * default and delegate to the deprecated overloads. Those pass R.layout.dialog_user_skill_card to
 * ViewDataBinding.inflateInternal, or to bind followed by a cast. No state is kept in this class.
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
 * Binding for the dialog_user_skill_card layout.
 */
public abstract class DialogUserSkillCardBinding extends ViewDataBinding {

  /**
   * Forwards the subclass's observable field count, which sizes ViewDataBinding's field tracking.
   */
  protected DialogUserSkillCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUserSkillCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSkillCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<DialogUserSkillCardBinding>inflateInternal(inflater, R.layout.dialog_user_skill_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSkillCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSkillCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<DialogUserSkillCardBinding>inflateInternal(inflater, R.layout.dialog_user_skill_card, null, false, component);
  }

  public static DialogUserSkillCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSkillCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a dialog_user_skill_card root.
    return (DialogUserSkillCardBinding) bind(component, view, R.layout.dialog_user_skill_card);
  }
}
