/*
 * Exposes the views of the activity_dispatch_msg_setting_ai layout as final fields and holds a
 * DispatchMsgSettingAIVM view model beside them. The static inflate and bind methods go through
 * ViewDataBinding. A concrete subclass, such as ActivityDispatchMsgSettingAiBindingImpl, looks the
 * views up by id and passes them to the protected constructor here. Callers then use the view
 * fields directly and hand over the view model through setVm, which the subclass implements. getVm
 * returns whatever was last stored.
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
 * Binding for the activity_dispatch_msg_setting_ai layout: its views are found by id.
 */
public abstract class ActivityDispatchMsgSettingAiBinding extends ViewDataBinding {

  /**
   * The view fields are set once by the constructor and never reassigned, so a reference read from
   * them stays the same for the life of this binding.
   */
  @NonNull
  public final android.widget.TextView sendButton;

  @NonNull
  public final android.widget.EditText contentInput;

  @NonNull
  public final android.widget.TextView manualModeButton;

  @NonNull
  public final android.widget.TextView toggleButton;

  @NonNull
  public final android.widget.ImageView modeIcon;

  @NonNull
  public final android.widget.ImageView aiModeIcon;

  @NonNull
  public final android.view.View aiPanel;

  /**
   * This field is typed as the FlowLayout class itself, so callers can use that layout's own
   * methods on it without a cast.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout contentContainer;

  @NonNull
  public final android.widget.TextView addButton;

  /**
   * This is the view model slot. Only setVm in the subclass writes it, and the Bindable mark lets
   * property-change notifications refer to it.
   */
  @Bindable
  protected me.gardavo.venus.module.common.vm.DispatchMsgSettingAIVM mVm;

  /**
   * The view arguments come in the same order as the subclass's bindings array, indices 1 to 9.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityDispatchMsgSettingAiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView sendButton, android.widget.EditText contentInput, android.widget.TextView manualModeButton, android.widget.TextView toggleButton, android.widget.ImageView modeIcon, android.widget.ImageView aiModeIcon, android.view.View aiPanel, org.apmem.tools.layouts.FlowLayout contentContainer, android.widget.TextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.contentInput = contentInput;
    this.manualModeButton = manualModeButton;
    this.toggleButton = toggleButton;
    this.modeIcon = modeIcon;
    this.aiModeIcon = aiModeIcon;
    this.aiPanel = aiPanel;
    this.contentContainer = contentContainer;
    this.addButton = addButton;
  }

  /**
   * The subclass implements this; null is accepted and simply empties the slot.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.DispatchMsgSettingAIVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.DispatchMsgSettingAIVM getVm() {
    return mVm;
  }

  /**
   * Inflates the layout using the default binding component. With attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityDispatchMsgSettingAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but the given component goes to the new binding instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityDispatchMsgSettingAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgSettingAiBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg_setting_ai, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  public static ActivityDispatchMsgSettingAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchMsgSettingAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgSettingAiBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg_setting_ai, null, false, component);
  }

  /**
   * Wraps a root view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityDispatchMsgSettingAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchMsgSettingAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDispatchMsgSettingAiBinding) bind(component, view, R.layout.activity_dispatch_msg_setting_ai);
  }
}
