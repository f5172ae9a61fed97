/*
 * Creates or looks up the binding for the fragment_heart_contract_stage layout and exposes three
 * of its views plus a HeartContractStageVM variable. The short overloads pass DataBindingUtil's
 * default component to the component-taking ones, which give this layout's id to ViewDataBinding
 * to inflate or to find an existing binding. The views are fixed at construction from the array
 * the subclass resolves. The model is written only through the subclass's setVm and is read back
 * through getVm.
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
 * Binding for the fragment_heart_contract_stage layout: its views are found by id.
 */
public abstract class FragmentHeartContractStageBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from slot 1 of the subclass's bindings array; the two view fields
   * below come from slots 2 and 3.
   */
  @NonNull
  public final android.widget.FrameLayout stageContainer;

  @NonNull
  public final android.view.View moreView;

  @NonNull
  public final android.widget.ImageView backView;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.HeartContractStageVM mVm;

  /**
   * The subclass casts its bindings array to these types, so the layout's views must be a
   * FrameLayout, a View and an ImageView in that order.
   */
  protected FragmentHeartContractStageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout stageContainer, android.view.View moreView, android.widget.ImageView backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageContainer = stageContainer;
    this.moreView = moreView;
    this.backView = backView;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies property listeners and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.HeartContractStageVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.HeartContractStageVM getVm() {
    // Returns whatever setVm last stored, including null.
    return mVm;
  }

  @NonNull
  public static FragmentHeartContractStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartContractStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHeartContractStageBinding>inflateInternal(inflater, R.layout.fragment_heart_contract_stage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartContractStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartContractStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentHeartContractStageBinding>inflateInternal(inflater, R.layout.fragment_heart_contract_stage, null, false, component);
  }

  public static FragmentHeartContractStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartContractStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses this layout's id, and its result is cast to this type.
    return (FragmentHeartContractStageBinding) bind(component, view, R.layout.fragment_heart_contract_stage);
  }
}
