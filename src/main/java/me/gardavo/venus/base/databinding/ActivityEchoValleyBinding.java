/*
 * Gives typed access to the thirteen views with ids in activity_echo_valley, and to its vm
 * variable of type EchoValleyVM. The implementation's constructor passes each view in, and after
 * that the final fields never change. setVm is left to the implementation, which also schedules a
 * rebind; getVm only reads the @Bindable field. inflate creates the tree and the binding together,
 * and bind attaches to a root that already exists.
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
 * Binding for the activity_echo_valley layout: its views are found by id.
 */
public abstract class ActivityEchoValleyBinding extends ViewDataBinding {

  /**
   * The three RecyclerViews, rvRow1 to rvRow3, fill slots 1 to 3 of the implementation's bindings
   * array.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRow1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRow2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRow3;

  /**
   * etContent and inputPanel are separate EditText views, each found by its own id.
   */
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvLength;

  @NonNull
  public final android.widget.TextView tvFreeNum;

  /**
   * contentArea is typed as a plain View, so it offers only View methods unless it is cast.
   */
  @NonNull
  public final android.view.View contentArea;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * btnSend is a TextView. The binding sets no click handling on it, so any listener comes from
   * callers.
   */
  @NonNull
  public final android.widget.TextView btnSend;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.ImageView ivGender;

  @NonNull
  public final android.widget.EditText inputPanel;

  /**
   * Holds the last value passed to setVm and is null until then. No view in the layout is bound
   * from it.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.EchoValleyVM mVm;

  /**
   * The parameter order must match the casts in the implementation's constructor. Swapping two
   * views of the same type, such as two TextViews, would still compile but would return the wrong
   * view.
   */
  protected ActivityEchoValleyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvRow1, androidx.recyclerview.widget.RecyclerView rvRow2, androidx.recyclerview.widget.RecyclerView rvRow3, android.widget.EditText etContent, android.widget.TextView tvLength, android.widget.TextView tvFreeNum, android.view.View contentArea, android.widget.TextView tvCount, android.widget.ImageView ivAvatar, android.widget.TextView btnSend, android.widget.TextView tvGender, android.widget.ImageView ivGender, android.widget.EditText inputPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRow1 = rvRow1;
    this.rvRow2 = rvRow2;
    this.rvRow3 = rvRow3;
    this.etContent = etContent;
    this.tvLength = tvLength;
    this.tvFreeNum = tvFreeNum;
    this.contentArea = contentArea;
    this.tvCount = tvCount;
    this.ivAvatar = ivAvatar;
    this.btnSend = btnSend;
    this.tvGender = tvGender;
    this.ivGender = ivGender;
    this.inputPanel = inputPanel;
  }

  /**
   * The implementation stores vm, marks it dirty, notifies observers and schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.EchoValleyVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.EchoValleyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEchoValleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEchoValleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityEchoValleyBinding>inflateInternal(inflater, R.layout.activity_echo_valley, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEchoValleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEchoValleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent, so it gets no layout params from a container.
    return ViewDataBinding.<ActivityEchoValleyBinding>inflateInternal(inflater, R.layout.activity_echo_valley, null, false, component);
  }

  public static ActivityEchoValleyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEchoValleyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_echo_valley.
    return (ActivityEchoValleyBinding) bind(component, view, R.layout.activity_echo_valley);
  }
}
