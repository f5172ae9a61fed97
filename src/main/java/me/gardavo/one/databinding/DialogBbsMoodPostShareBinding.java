/*
 * Gives typed ways to inflate or bind the dialog_bbs_mood_post_share layout, which exposes no
 * views or variables through this type. Every inflate path ends in ViewDataBinding.inflateInternal
 * with this layout id, and the overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones that take it.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the dialog_bbs_mood_post_share layout.
 */
public abstract class DialogBbsMoodPostShareBinding extends ViewDataBinding {

  /**
   * The last argument is how many observable local fields the binding watches; the Impl subclass
   * passes 0.
   */
  protected DialogBbsMoodPostShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBbsMoodPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBbsMoodPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for it cast to this type.
    return ViewDataBinding.<DialogBbsMoodPostShareBinding>inflateInternal(inflater, R.layout.dialog_bbs_mood_post_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBbsMoodPostShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBbsMoodPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached.
    return ViewDataBinding.<DialogBbsMoodPostShareBinding>inflateInternal(inflater, R.layout.dialog_bbs_mood_post_share, null, false, component);
  }

  public static DialogBbsMoodPostShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBbsMoodPostShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBbsMoodPostShareBinding) bind(component, view, R.layout.dialog_bbs_mood_post_share);
  }
}
