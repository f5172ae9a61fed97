/*
 * Abstract base for the relation-experience reward-detail dialog binding that provides static
 * inflate and bind factories for R.layout.dialog_relation_experience_reward_detail. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * use ViewDataBinding to inflate the layout or wrap an existing view and return the concrete
 * binding.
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
 * Binding for the dialog_relation_experience_reward_detail layout.
 */
public abstract class DialogRelationExperienceRewardDetailBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields ViewDataBinding should track; the
   * implementation passes 0.
   */
  protected DialogRelationExperienceRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the default component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static DialogRelationExperienceRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates the layout against root and returns the binding cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static DialogRelationExperienceRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationExperienceRewardDetailBinding>inflateInternal(inflater, R.layout.dialog_relation_experience_reward_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view.
   */
  @NonNull
  public static DialogRelationExperienceRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it is the null-root, no-attach path used by the overload above.
   */
  @NonNull
  @Deprecated
  public static DialogRelationExperienceRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationExperienceRewardDetailBinding>inflateInternal(inflater, R.layout.dialog_relation_experience_reward_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogRelationExperienceRewardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationExperienceRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built over the view, which is why this cast holds.
    return (DialogRelationExperienceRewardDetailBinding) bind(component, view, R.layout.dialog_relation_experience_reward_detail);
  }
}
