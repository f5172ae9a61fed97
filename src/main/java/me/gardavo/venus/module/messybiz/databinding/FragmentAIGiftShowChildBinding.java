/*
 * Offers typed ways to inflate fragment_a_i_gift_show_child, or to bind a view already inflated
 * from it, and returns a FragmentAIGiftShowChildBinding. Each shorter overload forwards
 * DataBindingUtil's default component to a longer one, which passes the layout id to
 * ViewDataBinding's inflateInternal or bind. The library picks the concrete binding from that id.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the fragment_a_i_gift_show_child layout.
 */
public abstract class FragmentAIGiftShowChildBinding extends ViewDataBinding {

  /**
   * Declares no view fields, so only the component, root and local field count reach the
   * superclass.
   */
  protected FragmentAIGiftShowChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAIGiftShowChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAIGiftShowChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentAIGiftShowChildBinding>inflateInternal(inflater, R.layout.fragment_a_i_gift_show_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAIGiftShowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAIGiftShowChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAIGiftShowChildBinding>inflateInternal(inflater, R.layout.fragment_a_i_gift_show_child, null, false, component);
  }

  public static FragmentAIGiftShowChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAIGiftShowChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAIGiftShowChildBinding) bind(component, view, R.layout.fragment_a_i_gift_show_child);
  }
}
