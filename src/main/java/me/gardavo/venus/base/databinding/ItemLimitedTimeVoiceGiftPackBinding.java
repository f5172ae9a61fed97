/*
 * Produces the binding object for item_limited_time_voice_gift_pack, either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload.
 * That overload gives R.layout.item_limited_time_voice_gift_pack to the ViewDataBinding runtime,
 * which builds the concrete binding. The same binding type comes back from every inflate and bind
 * path.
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
 * Binding for the item_limited_time_voice_gift_pack layout.
 */
public abstract class ItemLimitedTimeVoiceGiftPackBinding extends ViewDataBinding {

  /**
   * Only subclasses invoke this. _localFieldCount is the number of observable fields that the
   * subclass watches, passed straight to the base class.
   */
  protected ItemLimitedTimeVoiceGiftPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLimitedTimeVoiceGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and keeps the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitedTimeVoiceGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root gains the inflated view as a child. If it is false, root only
    // supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemLimitedTimeVoiceGiftPackBinding>inflateInternal(inflater, R.layout.item_limited_time_voice_gift_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLimitedTimeVoiceGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and leads to the inflation below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitedTimeVoiceGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root view for the
    // caller to add to a hierarchy later.
    return ViewDataBinding.<ItemLimitedTimeVoiceGiftPackBinding>inflateInternal(inflater, R.layout.item_limited_time_voice_gift_pack, null, false, component);
  }

  public static ItemLimitedTimeVoiceGiftPackBinding bind(@NonNull View view) {
    // Wraps an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLimitedTimeVoiceGiftPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_limited_time_voice_gift_pack inflation. The
    // runtime result is cast to this type.
    return (ItemLimitedTimeVoiceGiftPackBinding) bind(component, view, R.layout.item_limited_time_voice_gift_pack);
  }
}
