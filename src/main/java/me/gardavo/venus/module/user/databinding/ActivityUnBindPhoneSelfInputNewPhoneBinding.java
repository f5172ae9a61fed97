/*
 * Declares the typed binding for the activity_un_bind_phone_self_input_new_phone layout. It holds
 * eight view fields and a vm slot of type UnBindPhoneSelfInputNewPhoneVM. The protected
 * constructor fills the views once from the implementation's lookups. setVm is left to the
 * subclass, and getVm reads the slot back. The static inflate and bind overloads are the entry
 * points: the overloads without a component supply DataBindingUtil's default one, and the
 * deprecated overloads call inflateInternal or the base bind with this layout's id, then cast the
 * result.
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
 * Binding for the activity_un_bind_phone_self_input_new_phone layout: its views are found by id.
 */
public abstract class ActivityUnBindPhoneSelfInputNewPhoneBinding extends ViewDataBinding {

  /**
   * This view field and the seven after it are public final, so callers read them directly and
   * they never change after construction.
   */
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.TextView idText;

  @NonNull
  public final android.widget.TextView areaCodeText;

  @NonNull
  public final android.widget.TextView sendCodeButton;

  /**
   * This is the only Button among the views, and the implementation's cast must match it.
   */
  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.EditText verifyCodeInput;

  @NonNull
  public final android.widget.EditText phoneInput;

  @Bindable
  protected me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputNewPhoneVM mVm;

  /**
   * The argument order is fixed by the implementation's slots 1 to 8. Reordering either side would
   * put views into the wrong fields.
   */
  protected ActivityUnBindPhoneSelfInputNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarImage, android.widget.TextView nicknameText, android.widget.TextView idText, android.widget.TextView areaCodeText, android.widget.TextView sendCodeButton, android.widget.Button confirmButton, android.widget.EditText verifyCodeInput, android.widget.EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.idText = idText;
    this.areaCodeText = areaCodeText;
    this.sendCodeButton = sendCodeButton;
    this.confirmButton = confirmButton;
    this.verifyCodeInput = verifyCodeInput;
    this.phoneInput = phoneInput;
  }

  /**
   * Implementations store the vm, mark it dirty with bit 0x1 and request a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputNewPhoneVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputNewPhoneVM getVm() {
    // Returns null before any setVm call.
    return mVm;
  }

  @NonNull
  public static ActivityUnBindPhoneSelfInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnBindPhoneSelfInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root. If it is false, root only lends
    // layout params.
    return ViewDataBinding.<ActivityUnBindPhoneSelfInputNewPhoneBinding>inflateInternal(inflater, R.layout.activity_un_bind_phone_self_input_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnBindPhoneSelfInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnBindPhoneSelfInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so it gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ActivityUnBindPhoneSelfInputNewPhoneBinding>inflateInternal(inflater, R.layout.activity_un_bind_phone_self_input_new_phone, null, false, component);
  }

  public static ActivityUnBindPhoneSelfInputNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnBindPhoneSelfInputNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ActivityUnBindPhoneSelfInputNewPhoneBinding) bind(component, view, R.layout.activity_un_bind_phone_self_input_new_phone);
  }
}
