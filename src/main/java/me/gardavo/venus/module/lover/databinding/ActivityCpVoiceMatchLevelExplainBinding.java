/*
 * Declares the binding type for activity_cp_voice_match_level_explain, with static factories:
 * inflate creates the views and the binding at once, and bind wraps a root view that already
 * exists. The two overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(), and every route passes this one layout id to
 * ViewDataBinding.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_cp_voice_match_level_explain layout.
 */
public abstract class ActivityCpVoiceMatchLevelExplainBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the generated Impl
   * uses 0.
   */
  protected ActivityCpVoiceMatchLevelExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCpVoiceMatchLevelExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpVoiceMatchLevelExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCpVoiceMatchLevelExplainBinding>inflateInternal(inflater, R.layout.activity_cp_voice_match_level_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpVoiceMatchLevelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpVoiceMatchLevelExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the XML root's layout parameters are not resolved and the
    // caller must attach the view.
    return ViewDataBinding.<ActivityCpVoiceMatchLevelExplainBinding>inflateInternal(inflater, R.layout.activity_cp_voice_match_level_explain, null, false, component);
  }

  public static ActivityCpVoiceMatchLevelExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpVoiceMatchLevelExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id, so the cast succeeds only for the root of
    // activity_cp_voice_match_level_explain.
    return (ActivityCpVoiceMatchLevelExplainBinding) bind(component, view, R.layout.activity_cp_voice_match_level_explain);
  }
}
