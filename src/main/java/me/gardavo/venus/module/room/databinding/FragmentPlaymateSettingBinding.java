/*
 * Supplies typed entry points for the fragment_playmate_setting layout. The inflate overloads
 * build a fresh view hierarchy along with its binding, and the bind overloads wrap a hierarchy
 * that already exists. Every route reaches a ViewDataBinding helper that is given
 * R.layout.fragment_playmate_setting, so callers receive the subclass that matches that id.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the fragment_playmate_setting layout.
 */
public abstract class FragmentPlaymateSettingBinding extends ViewDataBinding {

  /**
   * Subclasses state how many observable fields they track; the concrete subclass passes 0.
   */
  protected FragmentPlaymateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default binding component, then calls the overload that accepts it explicitly.
   */
  @NonNull
  public static FragmentPlaymateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and attach flag work as in LayoutInflater: with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaymateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaymateSettingBinding>inflateInternal(inflater, R.layout.fragment_playmate_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static FragmentPlaymateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaymateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaymateSettingBinding>inflateInternal(inflater, R.layout.fragment_playmate_setting, null, false, component);
  }

  public static FragmentPlaymateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the generic binding found for this layout id.
   */
  @Deprecated
  public static FragmentPlaymateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaymateSettingBinding) bind(component, view, R.layout.fragment_playmate_setting);
  }
}
