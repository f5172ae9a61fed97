/*
 * Abstract base for the quietly-follow preview dialog binding that provides static inflate and
 * bind factories for R.layout.dialog_quietly_follow_preview. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated one that
 * takes it. ViewDataBinding then inflates or wraps the view and returns the concrete binding for
 * this layout.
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
 * Binding for the dialog_quietly_follow_preview layout.
 */
public abstract class DialogQuietlyFollowPreviewBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields to track; the implementation passes 0.
   */
  protected DialogQuietlyFollowPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static DialogQuietlyFollowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates this layout and casts the resulting binding to this type.
   */
  @NonNull
  @Deprecated
  public static DialogQuietlyFollowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuietlyFollowPreviewBinding>inflateInternal(inflater, R.layout.dialog_quietly_follow_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static DialogQuietlyFollowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above calls it with a null root and false.
   */
  @NonNull
  @Deprecated
  public static DialogQuietlyFollowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQuietlyFollowPreviewBinding>inflateInternal(inflater, R.layout.dialog_quietly_follow_preview, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static DialogQuietlyFollowPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuietlyFollowPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id chooses the binding class, the returned object fits this cast.
    return (DialogQuietlyFollowPreviewBinding) bind(component, view, R.layout.dialog_quietly_follow_preview);
  }
}
