/*
 * Produces the dialog_voice_match_scene_with_lover binding, either by inflating the layout or by
 * binding a view that was already inflated. The overloads without a component fill in
 * DataBindingUtil's default component. They pass on to the deprecated overloads, which call
 * ViewDataBinding with this layout's id and return this abstract type.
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
 * Binding for the dialog_voice_match_scene_with_lover layout.
 */
public abstract class DialogVoiceMatchSceneWithLoverBinding extends ViewDataBinding {

  /**
   * The count is the number of observable fields watched;
   * DialogVoiceMatchSceneWithLoverBindingImpl uses 0.
   */
  protected DialogVoiceMatchSceneWithLoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVoiceMatchSceneWithLoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the view to root only when attachToRoot is true; with false, root just lends its layout
   * params.
   */
  @NonNull
  @Deprecated
  public static DialogVoiceMatchSceneWithLoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchSceneWithLoverBinding>inflateInternal(inflater, R.layout.dialog_voice_match_scene_with_lover, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent and attachToRoot false, through the default component.
   */
  @NonNull
  public static DialogVoiceMatchSceneWithLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceMatchSceneWithLoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceMatchSceneWithLoverBinding>inflateInternal(inflater, R.layout.dialog_voice_match_scene_with_lover, null, false, component);
  }

  /**
   * The default component is null unless DataBindingUtil.setDefaultComponent was called.
   */
  public static DialogVoiceMatchSceneWithLoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceMatchSceneWithLoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceMatchSceneWithLoverBinding) bind(component, view, R.layout.dialog_voice_match_scene_with_lover);
  }
}
