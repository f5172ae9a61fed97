/*
 * Gives typed access to the views of the activity_dispatch_msg_setting layout and keeps a
 * DispatchMsgSettingVM view model next to them. The views fall into three groups: open and close
 * controls with their icons, a group view, and four rows each paired with a text view. The static
 * inflate and bind methods use ViewDataBinding to produce a concrete subclass, which collects the
 * thirteen views by id and passes them to the protected constructor. The view model moves only
 * through setVm and getVm, and nothing in this class reads it.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the activity_dispatch_msg_setting layout: its views are found by id.
 */
public abstract class ActivityDispatchMsgSettingBinding extends ViewDataBinding {

  /**
   * openButton and closeButton are typed as plain View, so only View methods such as click
   * listeners and visibility are available on them without a cast.
   */
  @NonNull
  public final android.view.View openButton;

  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.ImageView openIcon;

  @NonNull
  public final android.widget.ImageView closeIcon;

  /**
   * advancedGroup is a plain View. Its visibility can be switched as a whole, but its children are
   * reached only through the fields below.
   */
  @NonNull
  public final android.view.View advancedGroup;

  /**
   * Each row view has a matching TextView below, so a row can be hidden or clicked while its text
   * is set separately.
   */
  @NonNull
  public final android.view.View distributeNumRow;

  @NonNull
  public final android.view.View treasureRow;

  @NonNull
  public final android.view.View charmRow;

  @NonNull
  public final android.view.View contentModelRow;

  /**
   * The four text fields are TextView, so their text can be set directly.
   */
  @NonNull
  public final android.widget.TextView distributeNumText;

  @NonNull
  public final android.widget.TextView treasureText;

  @NonNull
  public final android.widget.TextView charmText;

  @NonNull
  public final android.widget.TextView contentModelText;

  /**
   * Stored by the subclass's setVm and returned by getVm. The Bindable mark lets change
   * notifications identify it.
   */
  @Bindable
  protected me.gardavo.venus.module.common.vm.DispatchMsgSettingVM mVm;

  /**
   * The views follow the order of the subclass's bindings array, slots 1 through 13. Reordering
   * either side would assign views to the wrong fields.
   */
  protected ActivityDispatchMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View openButton, android.view.View closeButton, android.widget.ImageView openIcon, android.widget.ImageView closeIcon, android.view.View advancedGroup, android.view.View distributeNumRow, android.view.View treasureRow, android.view.View charmRow, android.view.View contentModelRow, android.widget.TextView distributeNumText, android.widget.TextView treasureText, android.widget.TextView charmText, android.widget.TextView contentModelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openButton = openButton;
    this.closeButton = closeButton;
    this.openIcon = openIcon;
    this.closeIcon = closeIcon;
    this.advancedGroup = advancedGroup;
    this.distributeNumRow = distributeNumRow;
    this.treasureRow = treasureRow;
    this.charmRow = charmRow;
    this.contentModelRow = contentModelRow;
    this.distributeNumText = distributeNumText;
    this.treasureText = treasureText;
    this.charmText = charmText;
    this.contentModelText = contentModelText;
  }

  /**
   * The concrete subclass stores the view model and schedules a rebind. Null is permitted.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.DispatchMsgSettingVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.DispatchMsgSettingVM getVm() {
    return mVm;
  }

  /**
   * Inflates the layout with the default component. attachToRoot decides whether the result is
   * added to root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that passes an explicit binding component to the new binding.
   */
  @NonNull
  @Deprecated
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgSettingBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all and the default component.
   */
  @NonNull
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgSettingBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg_setting, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static ActivityDispatchMsgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDispatchMsgSettingBinding) bind(component, view, R.layout.activity_dispatch_msg_setting);
  }
}
