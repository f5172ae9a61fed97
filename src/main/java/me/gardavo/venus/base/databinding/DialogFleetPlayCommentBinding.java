/*
 * Exposes a typed binding for the dialog_fleet_play_comment layout, created by inflating the
 * layout or by wrapping a view already inflated from it. Each public entry point without a
 * component argument fetches DataBindingUtil's default component and calls its deprecated
 * counterpart, which forwards the layout id to ViewDataBinding.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the dialog_fleet_play_comment layout.
 */
public abstract class DialogFleetPlayCommentBinding extends ViewDataBinding {

  protected DialogFleetPlayCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFleetPlayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFleetPlayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFleetPlayCommentBinding>inflateInternal(inflater, R.layout.dialog_fleet_play_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFleetPlayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFleetPlayCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a root that has no parent and no layout params from
    // one.
    return ViewDataBinding.<DialogFleetPlayCommentBinding>inflateInternal(inflater, R.layout.dialog_fleet_play_comment, null, false, component);
  }

  public static DialogFleetPlayCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFleetPlayCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id, and the cast relies on the view coming
    // from that layout.
    return (DialogFleetPlayCommentBinding) bind(component, view, R.layout.dialog_fleet_play_comment);
  }
}
