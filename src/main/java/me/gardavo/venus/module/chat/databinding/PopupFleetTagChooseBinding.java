/*
 * Declares the data binding type for the popup_fleet_tag_choose layout, exposing its tag
 * container, confirm button and location anchor as final fields set once by the constructor. Every
 * static inflate method ends in ViewDataBinding.inflateInternal with this layout id, using
 * DataBindingUtil's default component when the caller gives none. bind wraps a view that was
 * already inflated from the same layout.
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
 * Binding for the popup_fleet_tag_choose layout: its views are found by id.
 */
public abstract class PopupFleetTagChooseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout tagContainer;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.view.View locationAnchor;

  /**
   * Receives views the subclass has already looked up from the inflated hierarchy;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected PopupFleetTagChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout tagContainer, android.widget.Button confirmButton, android.view.View locationAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContainer = tagContainer;
    this.confirmButton = confirmButton;
    this.locationAnchor = locationAnchor;
  }

  @NonNull
  public static PopupFleetTagChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFleetTagChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFleetTagChooseBinding>inflateInternal(inflater, R.layout.popup_fleet_tag_choose, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFleetTagChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFleetTagChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // wherever it is needed.
    return ViewDataBinding.<PopupFleetTagChooseBinding>inflateInternal(inflater, R.layout.popup_fleet_tag_choose, null, false, component);
  }

  public static PopupFleetTagChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFleetTagChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_fleet_tag_choose, whose layout id is
    // passed to ViewDataBinding.bind.
    return (PopupFleetTagChooseBinding) bind(component, view, R.layout.popup_fleet_tag_choose);
  }
}
