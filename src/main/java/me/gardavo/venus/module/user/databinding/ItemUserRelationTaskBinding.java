/*
 * Inflates the item_user_relation_task layout, or binds to a view already inflated from it, and
 * returns the generated binding. Each overload that takes no component passes DataBindingUtil's
 * default component, and no views are exposed by id.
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
 * Binding for the item_user_relation_task layout.
 */
public abstract class ItemUserRelationTaskBinding extends ViewDataBinding {

  /**
   * The count is the number of observable fields the subclass tracks. The Impl passes 0.
   */
  protected ItemUserRelationTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding it
    // produces. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ItemUserRelationTaskBinding>inflateInternal(inflater, R.layout.item_user_relation_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRelationTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and its root layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ItemUserRelationTaskBinding>inflateInternal(inflater, R.layout.item_user_relation_task, null, false, component);
  }

  public static ItemUserRelationTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRelationTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that is found is cast to this type, so the view must be the root of this layout.
    return (ItemUserRelationTaskBinding) bind(component, view, R.layout.item_user_relation_task);
  }
}
