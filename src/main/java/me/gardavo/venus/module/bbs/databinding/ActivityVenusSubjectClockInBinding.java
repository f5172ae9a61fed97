/*
 * Gives typed access to six views of the activity_venus_subject_clock_in layout, including a
 * pull-to-refresh container, an app bar and three frames that other code can fill. The inflate
 * methods build the tree from the layout, and bind wraps an existing one. ViewDataBinding creates
 * the concrete subclass in both cases, and its constructor stores each view once in a final field.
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
 * Binding for the activity_venus_subject_clock_in layout: its views are found by id.
 */
public abstract class ActivityVenusSubjectClockInBinding extends ViewDataBinding {

  /**
   * Refresh container from the SmartRefreshLayout library; the layout must declare that class at
   * this id for the subclass's cast to succeed.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView publishButton;

  @NonNull
  public final android.widget.FrameLayout subjectPickerContainer;

  @NonNull
  public final android.widget.FrameLayout signContainer;

  /**
   * AppBarLayout from the Material components library.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout floatingView;

  /**
   * Stores the views in parameter order, matching slots 1 to 6 in the subclass. _localFieldCount
   * is 0 from the subclass, as nothing is observed.
   */
  protected ActivityVenusSubjectClockInBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView publishButton, android.widget.FrameLayout subjectPickerContainer, android.widget.FrameLayout signContainer, com.google.android.material.appbar.AppBarLayout appBar, android.widget.FrameLayout floatingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.publishButton = publishButton;
    this.subjectPickerContainer = subjectPickerContainer;
    this.signContainer = signContainer;
    this.appBar = appBar;
    this.floatingView = floatingView;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityVenusSubjectClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenusSubjectClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the tree; otherwise it only gives
    // layout parameters.
    return ViewDataBinding.<ActivityVenusSubjectClockInBinding>inflateInternal(inflater, R.layout.activity_venus_subject_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVenusSubjectClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenusSubjectClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityVenusSubjectClockInBinding>inflateInternal(inflater, R.layout.activity_venus_subject_clock_in, null, false, component);
  }

  public static ActivityVenusSubjectClockInBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVenusSubjectClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_venus_subject_clock_in.
    return (ActivityVenusSubjectClockInBinding) bind(component, view, R.layout.activity_venus_subject_clock_in);
  }
}
