/*
 * Declares the abstract binding type for item_dream_voyage_occupy_history_rank_child and the
 * static factories that create it. Every overload without a component fetches DataBindingUtil's
 * default component and forwards to the overload that takes one, so the layout id appears only in
 * the component-taking overloads. The two inflate paths build the view tree through
 * ViewDataBinding.inflateInternal, one under an optional parent and one detached, while bind makes
 * the binding for a view already inflated from this layout.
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
 * Binding for the item_dream_voyage_occupy_history_rank_child layout.
 */
public abstract class ItemDreamVoyageOccupyHistoryRankChildBinding extends ViewDataBinding {

  /**
   * Hands everything to ViewDataBinding; the subclass decides how many local fields it observes.
   */
  protected ItemDreamVoyageOccupyHistoryRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root during
    // inflation.
    return ViewDataBinding.<ItemDreamVoyageOccupyHistoryRankChildBinding>inflateInternal(inflater, R.layout.item_dream_voyage_occupy_history_rank_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment means the returned root sits in no container until the
    // caller adds it.
    return ViewDataBinding.<ItemDreamVoyageOccupyHistoryRankChildBinding>inflateInternal(inflater, R.layout.item_dream_voyage_occupy_history_rank_child, null, false, component);
  }

  public static ItemDreamVoyageOccupyHistoryRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDreamVoyageOccupyHistoryRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding for the view from this layout id, and the result is
    // narrowed to this type.
    return (ItemDreamVoyageOccupyHistoryRankChildBinding) bind(component, view, R.layout.item_dream_voyage_occupy_history_rank_child);
  }
}
