/*
 * Holds the six id-tagged views of the activity_exchange_answers layout and a bindable
 * ExchangeAnswersVM, and supplies the static inflate and bind entry points. Each short overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that passes
 * this layout's resource id to inflateInternal or to the base bind. The subclass implements setVm,
 * and getVm reads back the stored field.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_exchange_answers layout: its views are found by id.
 */
public abstract class ActivityExchangeAnswersBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView sendButton;

  @NonNull
  public final android.widget.TextView skipButton;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @Bindable
  protected me.gardavo.venus.module.chat.vm.ExchangeAnswersVM mVm;

  /**
   * Each view reference is final and set once here, so it points at the same view for the
   * binding's whole life.
   */
  protected ActivityExchangeAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout inputLayout, android.widget.EditText inputEdit, android.widget.TextView countText, android.widget.TextView sendButton, android.widget.TextView skipButton, android.widget.ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.countText = countText;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
    this.closeButton = closeButton;
  }

  /**
   * The implementing class stores the vm, marks it dirty, notifies BR.vm listeners and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.ExchangeAnswersVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.ExchangeAnswersVM getVm() {
    // This returns whatever setVm last stored, and null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityExchangeAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityExchangeAnswersBinding>inflateInternal(inflater, R.layout.activity_exchange_answers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityExchangeAnswersBinding>inflateInternal(inflater, R.layout.activity_exchange_answers, null, false, component);
  }

  public static ActivityExchangeAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_exchange_answers.
    return (ActivityExchangeAnswersBinding) bind(component, view, R.layout.activity_exchange_answers);
  }
}
