/*
 * Typed binding for the fragment_cp_main_bottom_sheet layout, with no view fields and one bindable
 * view-model variable. The static factories inflate the layout or attach to an existing view,
 * forwarding to the deprecated forms that take a component. The subclass implements setVm to store
 * the model and schedule a rebind, and getVm returns what was stored.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the fragment_cp_main_bottom_sheet layout.
 */
public abstract class FragmentCpMainBottomSheetBinding extends ViewDataBinding {

  /**
   * Set by the subclass in setVm and read by getVm. It is null until a model is supplied.
   */
  @Bindable
  protected me.gardavo.one.module.app.vm.CpMainBottomSheetVM mVm;

  protected FragmentCpMainBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Also reachable through setVariable with BR.vm, which forwards here.
   */
  public abstract void setVm(@Nullable me.gardavo.one.module.app.vm.CpMainBottomSheetVM vm);

  @Nullable
  public me.gardavo.one.module.app.vm.CpMainBottomSheetVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCpMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding with this layout's id, so the returned object is typed to
    // this binding.
    return ViewDataBinding.<FragmentCpMainBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_cp_main_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCpMainBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_cp_main_bottom_sheet, null, false, component);
  }

  public static FragmentCpMainBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpMainBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was inflated from this layout, and the result is cast to this type.
    return (FragmentCpMainBottomSheetBinding) bind(component, view, R.layout.fragment_cp_main_bottom_sheet);
  }
}
