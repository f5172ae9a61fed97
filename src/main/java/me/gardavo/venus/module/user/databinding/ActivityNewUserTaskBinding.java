/*
 * Declares the abstract binding type for R.layout.activity_new_user_task. It holds the view with
 * id content in a final field and one variable, vm, of type NewUserTaskVM, in the @Bindable field
 * mVm. The Impl supplies the content view to the constructor and implements setVm to mark the
 * binding dirty and notify BR.vm listeners. The inflate and bind factories pass this layout id to
 * ViewDataBinding and use the default component when none is given.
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
 * Binding for the activity_new_user_task layout: its views are found by id.
 */
public abstract class ActivityNewUserTaskBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view mapped at index 1 for R.id.content.
   */
  @NonNull
  public final android.view.View content;

  @Bindable
  protected me.gardavo.venus.module.user.vm.NewUserTaskVM mVm;

  /**
   * content must be the view found by id during mapping. It is stored before any binding runs.
   */
  protected ActivityNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Abstract, so the subclass can pair the store with a dirty bit and a rebind request.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.NewUserTaskVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.NewUserTaskVM getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ActivityNewUserTaskBinding>inflateInternal(inflater, R.layout.activity_new_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityNewUserTaskBinding>inflateInternal(inflater, R.layout.activity_new_user_task, null, false, component);
  }

  public static ActivityNewUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_user_task, so that its tag matches
    // this layout id.
    return (ActivityNewUserTaskBinding) bind(component, view, R.layout.activity_new_user_task);
  }
}
