/*
 * Declares the typed binding for activity_user_relation_task and the static entry points that
 * create it. They either inflate the layout or wrap a view that already holds it. The binding
 * exposes no views and no variables, so callers use it only for the root. The public overloads
 * fill in DataBindingUtil's default component and hand off to the deprecated ones that take it
 * explicitly.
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
 * Binding for the activity_user_relation_task layout.
 */
public abstract class ActivityUserRelationTaskBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected ActivityUserRelationTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRelationTaskBinding>inflateInternal(inflater, R.layout.activity_user_relation_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityUserRelationTaskBinding>inflateInternal(inflater, R.layout.activity_user_relation_task, null, false, component);
  }

  public static ActivityUserRelationTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRelationTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // activity_user_relation_task.
    return (ActivityUserRelationTaskBinding) bind(component, view, R.layout.activity_user_relation_task);
  }
}
