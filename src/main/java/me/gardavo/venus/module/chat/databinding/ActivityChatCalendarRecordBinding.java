/*
 * Gives typed ways to inflate the activity_chat_calendar_record layout, or to attach to a view
 * already inflated from it. Every overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, which calls inflateInternal or the static bind with
 * this layout's id. The class declares no view fields and no variables.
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
 * Binding for the activity_chat_calendar_record layout.
 */
public abstract class ActivityChatCalendarRecordBinding extends ViewDataBinding {

  /**
   * The local field count is how many observable fields the concrete binding watches.
   */
  protected ActivityChatCalendarRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatCalendarRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatCalendarRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; this overload is marked
    // deprecated in favour of the one without a component.
    return ViewDataBinding.<ActivityChatCalendarRecordBinding>inflateInternal(inflater, R.layout.activity_chat_calendar_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatCalendarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatCalendarRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<ActivityChatCalendarRecordBinding>inflateInternal(inflater, R.layout.activity_chat_calendar_record, null, false, component);
  }

  public static ActivityChatCalendarRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatCalendarRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for the view to this layout's binding type.
    return (ActivityChatCalendarRecordBinding) bind(component, view, R.layout.activity_chat_calendar_record);
  }
}
