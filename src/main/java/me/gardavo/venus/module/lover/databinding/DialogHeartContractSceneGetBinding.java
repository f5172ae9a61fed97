/*
 * Gives typed access to the dialog_heart_contract_scene_get layout through the data binding
 * library. The inflate overloads build a new view tree from this layout's resource id, and the
 * bind overloads attach to a tree that was already inflated from it. The overloads that take no
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, so
 * each path reaches either inflateInternal or the base class's bind.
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
 * Binding for the dialog_heart_contract_scene_get layout.
 */
public abstract class DialogHeartContractSceneGetBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. The local field count sets how many observable fields the base
   * class tracks for this binding.
   */
  protected DialogHeartContractSceneGetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the parent for layout parameters. The view is added to the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogHeartContractSceneGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeartContractSceneGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeartContractSceneGetBinding>inflateInternal(inflater, R.layout.dialog_heart_contract_scene_get, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeartContractSceneGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeartContractSceneGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHeartContractSceneGetBinding>inflateInternal(inflater, R.layout.dialog_heart_contract_scene_get, null, false, component);
  }

  /**
   * Binds to a view that already came from this layout. The default component is supplied here,
   * and the result is cast to this type.
   */
  public static DialogHeartContractSceneGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeartContractSceneGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHeartContractSceneGetBinding) bind(component, view, R.layout.dialog_heart_contract_scene_get);
  }
}
