/*
 * Declares the views of activity_screen_introduction that code reaches by id (an introduction text
 * field, a word-count label and a submit control), together with the view-model slot. It also
 * offers the static inflate and bind entry points. The constructor fixes the fields once, and mVm
 * changes only through setVm in the concrete subclass. Every factory method ends in the
 * ViewDataBinding helpers with this layout's resource id, so the result is the binding for that
 * layout.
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
 * Binding for the activity_screen_introduction layout: its views are found by id.
 */
public abstract class ActivityScreenIntroductionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etIntroduction;

  @NonNull
  public final android.widget.TextView tvWordCount;

  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * Stays null until setVm is called, and getVm returns it as is.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.ScreenIntroductionVM mVm;

  /**
   * Views arrive in this order from the subclass, which looks them up by id.
   */
  protected ActivityScreenIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etIntroduction, android.widget.TextView tvWordCount, android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntroduction = etIntroduction;
    this.tvWordCount = tvWordCount;
    this.btnSubmit = btnSubmit;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.ScreenIntroductionVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.ScreenIntroductionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScreenIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false uses the parent's layout params without adding the
    // view; the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenIntroductionBinding>inflateInternal(inflater, R.layout.activity_screen_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityScreenIntroductionBinding>inflateInternal(inflater, R.layout.activity_screen_introduction, null, false, component);
  }

  public static ActivityScreenIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_screen_introduction, since the cast
    // assumes the returned binding belongs to this layout.
    return (ActivityScreenIntroductionBinding) bind(component, view, R.layout.activity_screen_introduction);
  }
}
