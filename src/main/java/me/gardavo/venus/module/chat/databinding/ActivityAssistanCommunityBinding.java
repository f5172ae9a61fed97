/*
 * Gives typed ways to inflate the activity_assistan_community layout, or to attach to a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to the matching overload that takes one, and that overload does the work. The class
 * declares no view fields and no variables; ActivityAssistanCommunityBindingImpl holds the
 * concrete behaviour.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_assistan_community layout.
 */
public abstract class ActivityAssistanCommunityBinding extends ViewDataBinding {

  /**
   * The local field count is how many observable fields the binding watches; the Impl passes 0.
   */
  protected ActivityAssistanCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAssistanCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistanCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the layout's binding.
    return ViewDataBinding.<ActivityAssistanCommunityBinding>inflateInternal(inflater, R.layout.activity_assistan_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistanCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistanCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<ActivityAssistanCommunityBinding>inflateInternal(inflater, R.layout.activity_assistan_community, null, false, component);
  }

  public static ActivityAssistanCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistanCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for the view to this layout's binding type.
    return (ActivityAssistanCommunityBinding) bind(component, view, R.layout.activity_assistan_community);
  }
}
