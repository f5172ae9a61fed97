/*
 * Declares the binding for fragment_anon_wait_upload_role. It holds six child views as final
 * fields and one bindable view model slot, vm, for callers. The inflate and bind overloads pass
 * this layout's id to the data binding framework, which builds the concrete subclass. That
 * subclass fills the view fields through the protected constructor and supplies setVm.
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
 * Binding for the fragment_anon_wait_upload_role layout: its views are found by id.
 */
public abstract class FragmentAnonWaitUploadRoleBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from slot 1 of the subclass's binding array, the view
   * registered under id sex_layout.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout sexLayout;

  /**
   * Comes from slot 2, registered under id role_layout.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout roleLayout;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @Bindable
  protected me.gardavo.venus.module.room.vm.AnonWaitUploadRoleVM mVm;

  /**
   * Takes the view references in the same order as the subclass's binding slots 1 to 6. The local
   * field count is zero there, so no observable fields are watched.
   */
  protected FragmentAnonWaitUploadRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, org.apmem.tools.layouts.FlowLayout sexLayout, org.apmem.tools.layouts.FlowLayout roleLayout, android.widget.ImageView ivImage, android.widget.ImageView ivDelete, android.widget.TextView btnBack, android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexLayout = sexLayout;
    this.roleLayout = roleLayout;
    this.ivImage = ivImage;
    this.ivDelete = ivDelete;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
  }

  /**
   * Left abstract so the generated subclass can store the value, set its dirty bit, notify
   * listeners and request a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.AnonWaitUploadRoleVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.AnonWaitUploadRoleVM getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static FragmentAnonWaitUploadRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnonWaitUploadRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes layout parameters from
    // root.
    return ViewDataBinding.<FragmentAnonWaitUploadRoleBinding>inflateInternal(inflater, R.layout.fragment_anon_wait_upload_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnonWaitUploadRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnonWaitUploadRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached from any parent, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentAnonWaitUploadRoleBinding>inflateInternal(inflater, R.layout.fragment_anon_wait_upload_role, null, false, component);
  }

  public static FragmentAnonWaitUploadRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnonWaitUploadRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework finds or creates the binding for this layout id, and the cast assumes the view
    // was inflated from it.
    return (FragmentAnonWaitUploadRoleBinding) bind(component, view, R.layout.fragment_anon_wait_upload_role);
  }
}
