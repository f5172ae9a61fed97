/*
 * Typed entry points for a binding over R.layout.item_new_user_task. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, all with this
 * layout's id. Overloads without a component supply DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it explicitly. No fields are declared, so instances carry only
 * ViewDataBinding's state.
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
 * Binding for the item_new_user_task layout.
 */
public abstract class ItemNewUserTaskBinding extends ViewDataBinding {

  /**
   * Subclass-only; _localFieldCount sizes ViewDataBinding's observed-field tracking.
   */
  protected ItemNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the caller's component through as given with the fixed layout id.
    return ViewDataBinding.<ItemNewUserTaskBinding>inflateInternal(inflater, R.layout.item_new_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same effect as the parent-taking form with parent null and attachToRoot false.
    return ViewDataBinding.<ItemNewUserTaskBinding>inflateInternal(inflater, R.layout.item_new_user_task, null, false, component);
  }

  /**
   * Binds a view already inflated from item_new_user_task, with the default component.
   */
  public static ItemNewUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding looked up under this layout id is cast to this type.
    return (ItemNewUserTaskBinding) bind(component, view, R.layout.item_new_user_task);
  }
}
