/*
 * Wraps the fragment_anon_uploaded_role_record layout in a typed binding and offers inflate and
 * bind factories. The short overloads pass the default component to the long ones. The long ones
 * call ViewDataBinding with this layout's id, and the framework returns the matching concrete
 * subclass, cast to this type.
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
 * Binding for the fragment_anon_uploaded_role_record layout.
 */
public abstract class FragmentAnonUploadedRoleRecordBinding extends ViewDataBinding {

  /**
   * Reachable only from subclasses. The count sizes the framework's table of watched fields, and
   * the subclass passes zero because it observes nothing.
   */
  protected FragmentAnonUploadedRoleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAnonUploadedRoleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnonUploadedRoleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentAnonUploadedRoleRecordBinding>inflateInternal(inflater, R.layout.fragment_anon_uploaded_role_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnonUploadedRoleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that keeps the result unattached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnonUploadedRoleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root view has no layout parameters until a
    // container adds it.
    return ViewDataBinding.<FragmentAnonUploadedRoleRecordBinding>inflateInternal(inflater, R.layout.fragment_anon_uploaded_role_record, null, false, component);
  }

  public static FragmentAnonUploadedRoleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnonUploadedRoleRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework either finds the binding already stored on this view or builds one for this
    // layout id. The result is then cast to this type.
    return (FragmentAnonUploadedRoleRecordBinding) bind(component, view, R.layout.fragment_anon_uploaded_role_record);
  }
}
