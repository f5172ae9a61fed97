/*
 * Declares the typed binding for the activity_un_bind_phone_self_input_id layout. It exposes six
 * views and a vm slot of type UnBindPhoneSelfInputIDVM. The constructor fills the view fields
 * once, and the slot is written only by a subclass's setVm. Callers enter through the static
 * methods: the short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those call inflateInternal or the base bind with this layout's id and cast
 * the result to this type.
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
 * Binding for the activity_un_bind_phone_self_input_id layout: its views are found by id.
 */
public abstract class ActivityUnBindPhoneSelfInputIdBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvAuthenticate;

  @Bindable
  protected me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputIDVM mVm;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etIdNumber;

  /**
   * Each view argument must be the view for its matching id. _localFieldCount is the number of
   * observable fields the subclass watches, and the implementation passes 0.
   */
  protected ActivityUnBindPhoneSelfInputIdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.TextView tvUserId, android.widget.TextView tvAuthenticate, android.widget.EditText etName, android.widget.EditText etIdNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
    this.tvAuthenticate = tvAuthenticate;
    this.etName = etName;
    this.etIdNumber = etIdNumber;
  }

  /**
   * An implementation stores the vm, flags itself dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputIDVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputIDVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityUnBindPhoneSelfInputIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, a non-null
    // root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnBindPhoneSelfInputIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnBindPhoneSelfInputIdBinding>inflateInternal(inflater, R.layout.activity_un_bind_phone_self_input_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnBindPhoneSelfInputIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnBindPhoneSelfInputIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityUnBindPhoneSelfInputIdBinding>inflateInternal(inflater, R.layout.activity_un_bind_phone_self_input_id, null, false, component);
  }

  public static ActivityUnBindPhoneSelfInputIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnBindPhoneSelfInputIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from this layout.
    return (ActivityUnBindPhoneSelfInputIdBinding) bind(component, view, R.layout.activity_un_bind_phone_self_input_id);
  }
}
