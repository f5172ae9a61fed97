/*
 * Abstract binding for activity_un_bind_phone_self that exposes a submit button and a phone input
 * as final fields and holds a bindable UnBindPhoneSelfVM. A subclass passes both views into the
 * constructor and supplies setVm, while getVm reads back the shared mVm field. Static inflate
 * overloads create the layout, and bind attaches to an existing root. The forms without a
 * component use DataBindingUtil's default and forward to the deprecated ones.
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
 * Binding for the activity_un_bind_phone_self layout: its views are found by id.
 */
public abstract class ActivityUnBindPhoneSelfBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.EditText phoneInput;

  @Bindable
  protected me.gardavo.venus.module.user.vm.UnBindPhoneSelfVM mVm;

  /**
   * The subclass hands in both views already found by id from the inflated layout.
   */
  protected ActivityUnBindPhoneSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView submitButton, android.widget.EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.UnBindPhoneSelfVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.UnBindPhoneSelfVM getVm() {
    // Null until a view model has been given to setVm.
    return mVm;
  }

  @NonNull
  public static ActivityUnBindPhoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnBindPhoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // parameters and can be null.
    return ViewDataBinding.<ActivityUnBindPhoneSelfBinding>inflateInternal(inflater, R.layout.activity_un_bind_phone_self, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnBindPhoneSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnBindPhoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no parent layout parameters on the returned root.
    return ViewDataBinding.<ActivityUnBindPhoneSelfBinding>inflateInternal(inflater, R.layout.activity_un_bind_phone_self, null, false, component);
  }

  public static ActivityUnBindPhoneSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnBindPhoneSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_un_bind_phone_self layout, since that layout id
    // decides which binding class reaches the cast.
    return (ActivityUnBindPhoneSelfBinding) bind(component, view, R.layout.activity_un_bind_phone_self);
  }
}
