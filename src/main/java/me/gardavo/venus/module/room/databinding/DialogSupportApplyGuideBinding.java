/*
 * Inflates or attaches dialog_support_apply_guide and hands it back as this binding type. Each
 * overload without a component argument fills in DataBindingUtil's default component. It then
 * forwards to the deprecated overload that takes one, and that overload calls into ViewDataBinding
 * with this layout's resource id.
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
 * Binding for the dialog_support_apply_guide layout.
 */
public abstract class DialogSupportApplyGuideBinding extends ViewDataBinding {

  /**
   * DialogSupportApplyGuideBindingImpl passes 0 here, as it observes no fields.
   */
  protected DialogSupportApplyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSupportApplyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still supplies layout params for the inflated root element but
   * does not receive the view.
   */
  @NonNull
  @Deprecated
  public static DialogSupportApplyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSupportApplyGuideBinding>inflateInternal(inflater, R.layout.dialog_support_apply_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupportApplyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout params declared on the XML root element are not applied.
   */
  @NonNull
  @Deprecated
  public static DialogSupportApplyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSupportApplyGuideBinding>inflateInternal(inflater, R.layout.dialog_support_apply_guide, null, false, component);
  }

  public static DialogSupportApplyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind is cast to this type; view should be the root of an inflated
   * dialog_support_apply_guide.
   */
  @Deprecated
  public static DialogSupportApplyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSupportApplyGuideBinding) bind(component, view, R.layout.dialog_support_apply_guide);
  }
}
