/*
 * Inflates item_user_voice_match_record_foot, or wraps an existing view of it, and returns the
 * generated binding. Each no-component overload passes DataBindingUtil's default component on to
 * the component-taking form, and this class exposes no views by id.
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
 * Binding for the item_user_voice_match_record_foot layout.
 */
public abstract class ItemUserVoiceMatchRecordFootBinding extends ViewDataBinding {

  /**
   * The count is the number of observable fields tracked by the subclass. The Impl passes 0.
   */
  protected ItemUserVoiceMatchRecordFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserVoiceMatchRecordFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVoiceMatchRecordFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates R.layout.item_user_voice_match_record_foot and creates the binding,
    // which is cast to this type. attachToRoot true adds the view to root.
    return ViewDataBinding.<ItemUserVoiceMatchRecordFootBinding>inflateInternal(inflater, R.layout.item_user_voice_match_record_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVoiceMatchRecordFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVoiceMatchRecordFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the view detached, and no parent layout parameters are
    // resolved for it, so the caller must add it to a container.
    return ViewDataBinding.<ItemUserVoiceMatchRecordFootBinding>inflateInternal(inflater, R.layout.item_user_voice_match_record_foot, null, false, component);
  }

  public static ItemUserVoiceMatchRecordFootBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVoiceMatchRecordFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view must be this layout's root.
    return (ItemUserVoiceMatchRecordFootBinding) bind(component, view, R.layout.item_user_voice_match_record_foot);
  }
}
