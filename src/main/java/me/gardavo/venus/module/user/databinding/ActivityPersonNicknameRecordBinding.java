/*
 * Declares the binding type for activity_person_nickname_record; the layout has no id-mapped views
 * and no variables, so the class adds no fields. Callers get an instance from the static
 * factories: the inflate overloads inflate the layout and bind it, while bind wraps a root view
 * that was inflated elsewhere. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which hand the layout id to ViewDataBinding.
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
 * Binding for the activity_person_nickname_record layout.
 */
public abstract class ActivityPersonNicknameRecordBinding extends ViewDataBinding {

  /**
   * The implementing subclass passes 0 for the local field count, as nothing in this layout is
   * observed.
   */
  protected ActivityPersonNicknameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonNicknameRecordBinding>inflateInternal(inflater, R.layout.activity_person_nickname_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonNicknameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root receives no layout parameters from one and is returned detached.
    return ViewDataBinding.<ActivityPersonNicknameRecordBinding>inflateInternal(inflater, R.layout.activity_person_nickname_record, null, false, component);
  }

  public static ActivityPersonNicknameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonNicknameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonNicknameRecordBinding) bind(component, view, R.layout.activity_person_nickname_record);
  }
}
