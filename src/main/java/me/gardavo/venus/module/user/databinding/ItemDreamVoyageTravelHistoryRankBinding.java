/*
 * Exposes the item_dream_voyage_travel_history_rank binding, which holds three views as final
 * fields: a divider, a TextView and a FlowLayout from org.apmem.tools.layouts. The subclass finds
 * these views by id and passes them to the constructor, so they are set once, before any caller
 * gets the binding. The static inflate and bind overloads resolve the default component and then
 * call ViewDataBinding with this layout's id.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the item_dream_voyage_travel_history_rank layout.
 */
public abstract class ItemDreamVoyageTravelHistoryRankBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final android.widget.TextView weekView;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout flowLayout;

  /**
   * Stores the three views in the order divider, week text, flow layout, which is the order the
   * subclass passes its slots 1 to 3.
   */
  protected ItemDreamVoyageTravelHistoryRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, android.widget.TextView weekView, org.apmem.tools.layouts.FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.weekView = weekView;
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static ItemDreamVoyageTravelHistoryRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageTravelHistoryRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters; the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemDreamVoyageTravelHistoryRankBinding>inflateInternal(inflater, R.layout.item_dream_voyage_travel_history_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDreamVoyageTravelHistoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageTravelHistoryRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDreamVoyageTravelHistoryRankBinding>inflateInternal(inflater, R.layout.item_dream_voyage_travel_history_rank, null, false, component);
  }

  /**
   * Each call builds a new binding whose fields point at the children of the given view.
   */
  public static ItemDreamVoyageTravelHistoryRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDreamVoyageTravelHistoryRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDreamVoyageTravelHistoryRankBinding) bind(component, view, R.layout.item_dream_voyage_travel_history_rank);
  }
}
