/*
 * Typed handle for the activity_relation_recently_users layout. It declares no view fields and no
 * variables. Its static factories inflate the layout or wrap an existing view, and the overloads
 * without a component argument forward to the deprecated overloads with the default component.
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
 * Binding for the activity_relation_recently_users layout.
 */
public abstract class ActivityRelationRecentlyUsersBinding extends ViewDataBinding {

  /**
   * Only the observable-field count is passed up, because the layout exposes no views by id; the
   * subclass gives 0.
   */
  protected ActivityRelationRecentlyUsersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class ViewDataBinding builds, and the type argument
    // casts it to this type.
    return ViewDataBinding.<ActivityRelationRecentlyUsersBinding>inflateInternal(inflater, R.layout.activity_relation_recently_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationRecentlyUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view gets no layout params.
    return ViewDataBinding.<ActivityRelationRecentlyUsersBinding>inflateInternal(inflater, R.layout.activity_relation_recently_users, null, false, component);
  }

  public static ActivityRelationRecentlyUsersBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_relation_recently_users layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationRecentlyUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the layout id and casts the result to this class.
    return (ActivityRelationRecentlyUsersBinding) bind(component, view, R.layout.activity_relation_recently_users);
  }
}
