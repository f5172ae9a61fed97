/*
 * Holds typed references to the tip frame, description text, match button, recycler view and close
 * button of dialog_speed_dating, plus a SpeedDatingVM variable. The subclass fills the view fields
 * from the slots found by mapBindings. setVm, left abstract here, stores the model and schedules a
 * rebind. The static inflate and bind overloads forward to ViewDataBinding with this layout's id,
 * adding DataBindingUtil's default component when none is given.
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
 * Binding for the dialog_speed_dating layout: its views are found by id.
 */
public abstract class DialogSpeedDatingBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.FrameLayout tipLayout;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.TextView matchButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @Bindable
  protected me.gardavo.one.module.app.vm.SpeedDatingVM mVm;

  protected DialogSpeedDatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout tipLayout, android.widget.TextView descText, android.widget.TextView matchButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipLayout = tipLayout;
    this.descText = descText;
    this.matchButton = matchButton;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
  }

  public abstract void setVm(@Nullable me.gardavo.one.module.app.vm.SpeedDatingVM vm);

  /**
   * Returns the last model passed to setVm, or null if none was set.
   */
  @Nullable
  public me.gardavo.one.module.app.vm.SpeedDatingVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogSpeedDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated view unattached.
    return ViewDataBinding.<DialogSpeedDatingBinding>inflateInternal(inflater, R.layout.dialog_speed_dating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeedDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflated without a parent, so the caller attaches the root.
    return ViewDataBinding.<DialogSpeedDatingBinding>inflateInternal(inflater, R.layout.dialog_speed_dating, null, false, component);
  }

  public static DialogSpeedDatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeedDatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeedDatingBinding) bind(component, view, R.layout.dialog_speed_dating);
  }
}
