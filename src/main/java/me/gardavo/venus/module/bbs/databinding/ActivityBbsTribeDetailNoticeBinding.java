/*
 * Gives typed access to the notice text box of the tribe notice page layout, along with the static
 * factories that create the binding, either by inflating R.layout.activity_bbs_tribe_detail_notice
 * or by binding a hierarchy that already exists. Each short overload supplies DataBindingUtil's
 * default component to its deprecated long form.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding for the activity_bbs_tribe_detail_notice layout: its views are found by id.
 */
public abstract class ActivityBbsTribeDetailNoticeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etNotice;

  /**
   * The save button that the subclass wires up gets no field here, so callers reach only etNotice.
   */
  protected ActivityBbsTribeDetailNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotice = etNotice;
  }

  @NonNull
  public static ActivityBbsTribeDetailNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsTribeDetailNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root right away; false only borrows root's
    // layout parameters.
    return ViewDataBinding.<ActivityBbsTribeDetailNoticeBinding>inflateInternal(inflater, R.layout.activity_bbs_tribe_detail_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbsTribeDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsTribeDetailNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbsTribeDetailNoticeBinding>inflateInternal(inflater, R.layout.activity_bbs_tribe_detail_notice, null, false, component);
  }

  public static ActivityBbsTribeDetailNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbsTribeDetailNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to the notice binding to hold.
    return (ActivityBbsTribeDetailNoticeBinding) bind(component, view, R.layout.activity_bbs_tribe_detail_notice);
  }
}
