/*
 * Abstract binding type for fragment_dream_voyage_occupy_history_rank_child, offering static
 * factories. Callers either inflate the layout, optionally into a parent, or bind a view that
 * already holds it; overloads without a component pass DataBindingUtil's default to the deprecated
 * overloads, which send this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for the fragment_dream_voyage_occupy_history_rank_child layout.
 */
public abstract class FragmentDreamVoyageOccupyHistoryRankChildBinding extends ViewDataBinding {

  protected FragmentDreamVoyageOccupyHistoryRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count sets how many observable slots the base class keeps for a subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, leaving the tree with no parent to give it layout params.
    return ViewDataBinding.<FragmentDreamVoyageOccupyHistoryRankChildBinding>inflateInternal(inflater, R.layout.fragment_dream_voyage_occupy_history_rank_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDreamVoyageOccupyHistoryRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false, so the returned root is detached and the caller adds it.
    return ViewDataBinding.<FragmentDreamVoyageOccupyHistoryRankChildBinding>inflateInternal(inflater, R.layout.fragment_dream_voyage_occupy_history_rank_child, null, false, component);
  }

  public static FragmentDreamVoyageOccupyHistoryRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDreamVoyageOccupyHistoryRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_dream_voyage_occupy_history_rank_child
    // layout.
    return (FragmentDreamVoyageOccupyHistoryRankChildBinding) bind(component, view, R.layout.fragment_dream_voyage_occupy_history_rank_child);
  }
}
