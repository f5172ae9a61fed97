/*
 * Supplies the typed binding for the dialog_marriage_mode_choose layout through the data binding
 * library. Its static methods either inflate the layout or attach to views already built from it.
 * The methods without a component fetch DataBindingUtil's default component and forward to the
 * deprecated versions. Only those deprecated versions hand this layout's resource id to
 * inflateInternal or to the base class's bind.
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
 * Binding for the dialog_marriage_mode_choose layout.
 */
public abstract class DialogMarriageModeChooseBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. The local field count passed here decides how many observable
   * fields the base class tracks.
   */
  protected DialogMarriageModeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent gives the layout parameters, and the view is attached to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static DialogMarriageModeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarriageModeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarriageModeChooseBinding>inflateInternal(inflater, R.layout.dialog_marriage_mode_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarriageModeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attaching, so the root view is left for the caller to place.
   */
  @NonNull
  @Deprecated
  public static DialogMarriageModeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMarriageModeChooseBinding>inflateInternal(inflater, R.layout.dialog_marriage_mode_choose, null, false, component);
  }

  /**
   * Binds to existing views inflated from this layout and casts the result to this type.
   */
  public static DialogMarriageModeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarriageModeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarriageModeChooseBinding) bind(component, view, R.layout.dialog_marriage_mode_choose);
  }
}
