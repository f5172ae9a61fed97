/*
 * Gives callers typed ways to get a binding for the item_ts_my_student_list layout: inflate builds
 * the views from the layout resource, while bind wraps a view that already came from it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate, so only the
 * deprecated overloads reach ViewDataBinding, and each result is cast to this type.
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
 * Binding for the item_ts_my_student_list layout.
 */
public abstract class ItemTsMyStudentListBinding extends ViewDataBinding {

  protected ItemTsMyStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller still adds the
   * view; with true, the inflated view is added to root.
   */
  @NonNull
  public static ItemTsMyStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsMyStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTsMyStudentListBinding>inflateInternal(inflater, R.layout.item_ts_my_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTsMyStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTsMyStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTsMyStudentListBinding>inflateInternal(inflater, R.layout.item_ts_my_student_list, null, false, component);
  }

  /**
   * The view should be the root inflated from item_ts_my_student_list, since the cast expects the
   * binding that layout id produces.
   */
  public static ItemTsMyStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTsMyStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTsMyStudentListBinding) bind(component, view, R.layout.item_ts_my_student_list);
  }
}
