/*
 * Exposes four views of the dialog_ktv_grab_cai layout as final fields, named btnClose, btnSubmit,
 * tvContent and flowReasons, together with one variable of type KTVGrabCaiVM. Subclasses receive
 * the four views from the view-tree mapping in their constructor and must implement setVm. getVm
 * returns the last stored model. The static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given.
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
 * Binding for the dialog_ktv_grab_cai layout: its views are found by id.
 */
public abstract class DialogKtvGrabCaiBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view mapped for R.id.btnClose.
   */
  @NonNull
  public final android.widget.TextView btnClose;

  /**
   * Comes from the view mapped for R.id.btnSubmit.
   */
  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * Comes from the view mapped for R.id.tvContent.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Comes from the view mapped for R.id.flowReasons, typed as a FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout flowReasons;

  @Bindable
  protected me.gardavo.venus.module.room.vm.KTVGrabCaiVM mVm;

  /**
   * The local field count is passed through unchanged, and the four views are stored in the order
   * the subclass casts them.
   */
  protected DialogKtvGrabCaiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnSubmit, android.widget.TextView tvContent, android.widget.FrameLayout flowReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
    this.flowReasons = flowReasons;
  }

  /**
   * The implementation stores the model, marks the binding dirty, notifies BR.vm listeners and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.KTVGrabCaiVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.KTVGrabCaiVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static DialogKtvGrabCaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKtvGrabCaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogKtvGrabCaiBinding>inflateInternal(inflater, R.layout.dialog_ktv_grab_cai, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKtvGrabCaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKtvGrabCaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root.
    return ViewDataBinding.<DialogKtvGrabCaiBinding>inflateInternal(inflater, R.layout.dialog_ktv_grab_cai, null, false, component);
  }

  public static DialogKtvGrabCaiBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtvGrabCaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_ktv_grab_cai.
    return (DialogKtvGrabCaiBinding) bind(component, view, R.layout.dialog_ktv_grab_cai);
  }
}
