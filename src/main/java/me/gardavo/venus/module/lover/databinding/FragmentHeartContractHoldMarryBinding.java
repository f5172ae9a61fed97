/*
 * Abstract data binding for R.layout.fragment_heart_contract_hold_marry that exposes six views
 * from the layout and one variable, the view model vm. The subclass finds the views by id and
 * hands them to the constructor, which stores them in final fields. setVm is left to that
 * subclass, which stores the value in mVm and flags a rebind. The static factories inflate or bind
 * this layout id, and the overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the fragment_heart_contract_hold_marry layout: its views are found by id.
 */
public abstract class FragmentHeartContractHoldMarryBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never null, so these fields can be used as soon as a binding
   * is returned.
   */
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView moreButton;

  /**
   * The four FrameLayout fields are containers, filled in the order userLayout, stageLayout,
   * sceneContainer, exposureContainer, which the subclass's casts must follow.
   */
  @NonNull
  public final android.widget.FrameLayout userLayout;

  @NonNull
  public final android.widget.FrameLayout stageLayout;

  @NonNull
  public final android.widget.FrameLayout sceneContainer;

  /** Where the wedding party's poster is drawn before it is captured. */
  @NonNull
  public final android.widget.FrameLayout exposureContainer;

  /**
   * Holds whatever setVm last received, null included; getVm returns this field, and the binding
   * reads nothing from it.
   */
  @Bindable
  protected me.gardavo.venus.module.lover.vm.HeartContractHoldMarryVM mVm;

  /**
   * View arguments arrive in a fixed order that matches the slots the subclass fills from its id
   * map; swapping two would put the wrong view in a field.
   */
  protected FragmentHeartContractHoldMarryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.TextView moreButton, android.widget.FrameLayout userLayout, android.widget.FrameLayout stageLayout, android.widget.FrameLayout sceneContainer, android.widget.FrameLayout exposureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.userLayout = userLayout;
    this.stageLayout = stageLayout;
    this.sceneContainer = sceneContainer;
    this.exposureContainer = exposureContainer;
  }

  /**
   * The subclass stores the value, marks it dirty and notifies listeners of BR.vm.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.HeartContractHoldMarryVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.HeartContractHoldMarryVM getVm() {
    // Returns null until setVm or setVariable with BR.vm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentHeartContractHoldMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false means root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartContractHoldMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartContractHoldMarryBinding>inflateInternal(inflater, R.layout.fragment_heart_contract_hold_marry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartContractHoldMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartContractHoldMarryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHeartContractHoldMarryBinding>inflateInternal(inflater, R.layout.fragment_heart_contract_hold_marry, null, false, component);
  }

  public static FragmentHeartContractHoldMarryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartContractHoldMarryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root of this layout gives a binding of this type, so the cast depends on the view.
    return (FragmentHeartContractHoldMarryBinding) bind(component, view, R.layout.fragment_heart_contract_hold_marry);
  }
}
