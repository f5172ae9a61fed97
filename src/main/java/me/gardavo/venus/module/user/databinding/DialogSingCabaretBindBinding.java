/*
 * Ways to obtain a binding for a layout that has no declared views or variables: inflate builds
 * the tree, and bind attaches to an existing one. Every path finishes in ViewDataBinding, which
 * returns the concrete subclass. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated variants that take one.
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
 * Binding for the dialog_sing_cabaret_bind layout.
 */
public abstract class DialogSingCabaretBindBinding extends ViewDataBinding {

  /**
   * Passes on how many observable fields the binding tracks; the subclass uses zero.
   */
  protected DialogSingCabaretBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root, when given with attachToRoot false, only shapes layout parameters; the caller must
   * attach the returned view itself.
   */
  @NonNull
  public static DialogSingCabaretBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingCabaretBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingCabaretBindBinding>inflateInternal(inflater, R.layout.dialog_sing_cabaret_bind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingCabaretBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingCabaretBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogSingCabaretBindBinding>inflateInternal(inflater, R.layout.dialog_sing_cabaret_bind, null, false, component);
  }

  public static DialogSingCabaretBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingCabaretBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id and hands back the base type, which is
    // why it is cast.
    return (DialogSingCabaretBindBinding) bind(component, view, R.layout.dialog_sing_cabaret_bind);
  }
}
