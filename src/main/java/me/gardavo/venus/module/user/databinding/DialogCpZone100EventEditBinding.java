/*
 * Abstract binding for the event-edit dialog layout. It keeps ten views, taken by id, in public
 * final fields, plus the bindable view model mVm. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which returns the concrete binding for that layout. Callers read
 * views from the fields and hand the view model in with setVm, which the subclass implements.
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
 * Binding for the dialog_cp_zone_100_event_edit layout: its views are found by id.
 */
public abstract class DialogCpZone100EventEditBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the id-mapped array the subclass
   * builds, and it is never reassigned.
   */
  @NonNull
  public final android.widget.TextView btnSelectPhoto;

  @NonNull
  public final android.widget.ImageView ivEventImage;

  @NonNull
  public final android.widget.TextView btnDeleteImage;

  @NonNull
  public final android.widget.EditText etPosition;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvJumpButton;

  @NonNull
  public final android.widget.TextView tvThingName;

  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Written only through setVm in the subclass; it stays null until a view model is set.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.CpZone100EventEditVM mVm;

  /**
   * The view arguments must arrive in this exact order, because the subclass passes them from
   * bindings slots 1 to 10. _localFieldCount is the number of observed fields, and the subclass
   * passes 0.
   */
  protected DialogCpZone100EventEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSelectPhoto, android.widget.ImageView ivEventImage, android.widget.TextView btnDeleteImage, android.widget.EditText etPosition, android.widget.EditText etRemark, android.widget.TextView tvDate, android.widget.TextView tvJumpButton, android.widget.TextView tvThingName, android.widget.TextView btnSubmit, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPhoto = btnSelectPhoto;
    this.ivEventImage = ivEventImage;
    this.btnDeleteImage = btnDeleteImage;
    this.etPosition = etPosition;
    this.etRemark = etRemark;
    this.tvDate = tvDate;
    this.tvJumpButton = tvJumpButton;
    this.tvThingName = tvThingName;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
  }

  /**
   * DialogCpZone100EventEditBindingImpl stores the model, sets dirty bit 0x1, notifies BR.vm
   * listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZone100EventEditVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.CpZone100EventEditVM getVm() {
    // Returns the model as last stored, or null if setVm was never called or was called with null.
    return mVm;
  }

  @NonNull
  public static DialogCpZone100EventEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZone100EventEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it. With
    // attachToRoot true, the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogCpZone100EventEditBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_100_event_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZone100EventEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZone100EventEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it is not attached and gets no parent layout params.
    return ViewDataBinding.<DialogCpZone100EventEditBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_100_event_edit, null, false, component);
  }

  public static DialogCpZone100EventEditBinding bind(@NonNull View view) {
    // Used for a view that was already inflated; it takes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZone100EventEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_cp_zone_100_event_edit, since the binding is
    // resolved by that layout id.
    return (DialogCpZone100EventEditBinding) bind(component, view, R.layout.dialog_cp_zone_100_event_edit);
  }
}
