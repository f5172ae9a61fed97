/*
 * Abstract binding for activity_star_god_skill_preview with static factories to inflate the layout
 * or attach to a root inflated from it. The factories without a component use DataBindingUtil's
 * default component and forward to the deprecated versions. The deprecated versions give
 * ViewDataBinding the layout id, and it creates the concrete binding.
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
 * Binding for the activity_star_god_skill_preview layout.
 */
public abstract class ActivityStarGodSkillPreviewBinding extends ViewDataBinding {

  /**
   * Receives 0 from the implementation, which has no observable fields.
   */
  protected ActivityStarGodSkillPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStarGodSkillPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGodSkillPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityStarGodSkillPreviewBinding>inflateInternal(inflater, R.layout.activity_star_god_skill_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarGodSkillPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarGodSkillPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStarGodSkillPreviewBinding>inflateInternal(inflater, R.layout.activity_star_god_skill_preview, null, false, component);
  }

  public static ActivityStarGodSkillPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarGodSkillPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_star_god_skill_preview, because that layout
    // id determines the binding class the cast relies on.
    return (ActivityStarGodSkillPreviewBinding) bind(component, view, R.layout.activity_star_god_skill_preview);
  }
}
