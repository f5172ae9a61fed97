/*
 * Declares the typed handle for the activity_fans_interaction_add screen: six public view fields
 * and a FansInteractionAddVM slot. Callers get an instance through the static inflate or bind
 * methods, which all hand the layout id to ViewDataBinding and let a concrete subclass fill the
 * fields from the view tree. setVm is abstract so that the subclass can mark the variable dirty as
 * it stores it.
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
 * Binding for the activity_fans_interaction_add layout: its views are found by id.
 */
public abstract class ActivityFansInteractionAddBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, from the slot the subclass looked up
   * for that view's id.
   */
  @NonNull
  public final android.view.View bottomRecordView;

  @NonNull
  public final android.widget.TextView titleBackView;

  @NonNull
  public final android.view.View submitView;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView descText;

  /**
   * Holds the last view model passed to setVm; it may be null, and getVm returns it unchanged.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.FansInteractionAddVM mVm;

  /**
   * Views arrive in the same order as the field declarations; _localFieldCount is passed on to
   * ViewDataBinding as the number of observable local fields the subclass tracks.
   */
  protected ActivityFansInteractionAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomRecordView, android.widget.TextView titleBackView, android.view.View submitView, android.widget.LinearLayout container, android.widget.TextView titleText, android.widget.TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecordView = bottomRecordView;
    this.titleBackView = titleBackView;
    this.submitView = submitView;
    this.container = container;
    this.titleText = titleText;
    this.descText = descText;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.FansInteractionAddVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.FansInteractionAddVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFansInteractionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansInteractionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it;
    // attachToRoot decides whether the new tree is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<ActivityFansInteractionAddBinding>inflateInternal(inflater, R.layout.activity_fans_interaction_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansInteractionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansInteractionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back detached.
    return ViewDataBinding.<ActivityFansInteractionAddBinding>inflateInternal(inflater, R.layout.activity_fans_interaction_add, null, false, component);
  }

  public static ActivityFansInteractionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansInteractionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the layout id picks which binding class is built
    // for it before the cast.
    return (ActivityFansInteractionAddBinding) bind(component, view, R.layout.activity_fans_interaction_add);
  }
}
